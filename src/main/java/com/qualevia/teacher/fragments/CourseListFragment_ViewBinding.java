/*
 * Binds CourseListFragment's time_img view to its timeImg field when the layout is bound, and
 * clears that field again in unbind.
 */
package com.qualevia.teacher.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeImg = null;
  }
}
