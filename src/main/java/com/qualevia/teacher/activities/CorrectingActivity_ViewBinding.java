/*
 * Binds CorrectingActivity's view fields to the views with matching ids under a source view, which
 * is the window's decor view by default. Clicks on back and select_student both go to the single
 * onViewClicked method through debouncing listeners, and that method tells them apart by view id.
 * unbind nulls the fields and detaches both click listeners. It may run only once, because a
 * second call throws IllegalStateException.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.views.NoScrollHorizontalViewPager;

public class CorrectingActivity_ViewBinding implements Unbinder {
  private CorrectingActivity target;

  private View backClickView;
  private View selectStudentClickView;

  @UiThread
  public CorrectingActivity_ViewBinding(CorrectingActivity target) {
    // Delegates to the two-argument constructor, using the activity's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrectingActivity_ViewBinding(final CorrectingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView fails when the id is missing under the source. The description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Each clickable view is kept in its own field so that unbind can remove its listener.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_student, "field 'selectStudent' and method 'onViewClicked'");
    target.selectStudent = Utils.castView(view, R.id.select_student, "field 'selectStudent'", TextView.class);
    selectStudentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollHorizontalViewPager.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrectingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.title = null;
    target.back = null;
    target.selectStudent = null;
    target.viewpager = null;
    target.recy = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    selectStudentClickView.setOnClickListener(null);
    selectStudentClickView = null;
  }
}
