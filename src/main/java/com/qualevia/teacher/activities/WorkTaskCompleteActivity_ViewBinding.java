/*
 * Butter Knife binding for WorkTaskCompleteActivity. The constructor looks up each required view
 * by id in the source view, casts it to the field's type, assigns it and hooks the back view to
 * onViewClicked. unbind reverses this by setting every field and the click listener to null, and
 * may be called only once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

public class WorkTaskCompleteActivity_ViewBinding implements Unbinder {
  private WorkTaskCompleteActivity target;

  private View backView;

  @UiThread
  public WorkTaskCompleteActivity_ViewBinding(WorkTaskCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTaskCompleteActivity_ViewBinding(final WorkTaskCompleteActivity target, View source) {
    this.target = target;

    target.arcprogress = Utils.findRequiredViewAsType(source, R.id.arcprogress, "field 'arcprogress'", ArcProgress.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The back view serves both a field and a click method, so it is looked up once, cast
    // separately and kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores taps that arrive right after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'tabViewPager'", ViewPager.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.yiwancheng = Utils.findRequiredViewAsType(source, R.id.yiwancheng, "field 'yiwancheng'", TextView.class);
    target.weiwancheng = Utils.findRequiredViewAsType(source, R.id.weiwancheng, "field 'weiwancheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTaskCompleteActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arcprogress = null;
    target.title = null;
    target.back = null;
    target.time = null;
    target.tablayout = null;
    target.tabViewPager = null;
    target.className = null;
    target.yiwancheng = null;
    target.weiwancheng = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
