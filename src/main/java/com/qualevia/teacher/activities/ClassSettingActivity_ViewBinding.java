/*
 * Binds ClassSettingActivity's view fields to the views with matching ids under a source view,
 * which is the window's decor view by default. It also routes clicks on the back view to
 * onViewClicked through a debouncing listener. unbind nulls those fields and detaches the click
 * listener. It may run only once, because a second call throws IllegalStateException.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class ClassSettingActivity_ViewBinding implements Unbinder {
  private ClassSettingActivity target;

  private View backClickView;

  @UiThread
  public ClassSettingActivity_ViewBinding(ClassSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSettingActivity_ViewBinding(final ClassSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'headRl'", RelativeLayout.class);
    target.banjis = Utils.findRequiredViewAsType(source, R.id.banjis, "field 'banjis'", ImageView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.studentNum = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'studentNum'", TextView.class);
    target.classRl = Utils.findRequiredViewAsType(source, R.id.class_rl, "field 'classRl'", RelativeLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.back = null;
    target.headRl = null;
    target.banjis = null;
    target.className = null;
    target.studentNum = null;
    target.classRl = null;
    target.recy = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
