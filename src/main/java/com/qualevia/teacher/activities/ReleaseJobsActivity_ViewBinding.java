/*
 * Wires ReleaseJobsActivity's views and clicks. The constructor looks up each view by id in the
 * source view and stores it in the activity's package-visible field. It gives the back, begin
 * time, end time and publish views a listener that calls onViewClicked. Those four views are also
 * kept here, so unbind can remove their listeners before nulling every field.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

/**
 * Binds ReleaseJobsActivity's views and routes its clicks to onViewClicked.
 */
public class ReleaseJobsActivity_ViewBinding implements Unbinder {
  private ReleaseJobsActivity target;

  private View viewBack;
  private View viewBeginTime;
  private View viewEndTime;
  private View viewPublish;

  @UiThread
  public ReleaseJobsActivity_ViewBinding(ReleaseJobsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseJobsActivity_ViewBinding(final ReleaseJobsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string only names, in that
    // message, what was being bound.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread runs again,
    // so a double tap on publish does not post the task twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.begin_time, "field 'beginTime' and method 'onViewClicked'");
    target.beginTime = Utils.castView(view, R.id.begin_time, "field 'beginTime'", TextView.class);
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classList = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'classList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseJobsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.back = null;
    target.title = null;
    target.taskName = null;
    target.beginTime = null;
    target.endTime = null;
    target.classList = null;
    target.publish = null;

    // Removing the listeners leaves these views without a reference to the activity through this
    // binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
