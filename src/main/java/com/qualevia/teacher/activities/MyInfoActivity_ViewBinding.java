/*
 * Binds MyInfoActivity's four profile TextViews by id. It also attaches a click listener to the
 * full-name row that calls onFullNameClick. The row is kept in fullNameView so unbind can detach
 * that listener.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View fullNameView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherSchool = Utils.findRequiredViewAsType(source, R.id.teacher_school, "field 'teacherSchool'", TextView.class);
    target.teacherGrade = Utils.findRequiredViewAsType(source, R.id.teacher_grade, "field 'teacherGrade'", TextView.class);
    target.teacherSubject = Utils.findRequiredViewAsType(source, R.id.teacher_subject, "field 'teacherSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_full_name, "method 'onFullNameClick'");
    fullNameView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in rapid succession, so a
    // double tap opens FullNameActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullNameClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherName = null;
    target.teacherSchool = null;
    target.teacherGrade = null;
    target.teacherSubject = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    fullNameView.setOnClickListener(null);
    fullNameView = null;
  }
}
