/*
 * Binds and unbinds ClassListFragment's four view fields through ButterKnife. The constructor
 * looks up each id in the source view and assigns it to the target, and unbind clears the same
 * fields so the fragment keeps no references to those views.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class ClassListFragment_ViewBinding implements Unbinder {
  private ClassListFragment target;

  @UiThread
  public ClassListFragment_ViewBinding(ClassListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all four ids.
    target.ren = Utils.findRequiredViewAsType(source, R.id.ren, "field 'ren'", ImageView.class);
    target.studentNum = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'studentNum'", TextView.class);
    target.classRl = Utils.findRequiredViewAsType(source, R.id.class_rl, "field 'classRl'", RelativeLayout.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ren = null;
    target.studentNum = null;
    target.classRl = null;
    target.className = null;
  }
}
