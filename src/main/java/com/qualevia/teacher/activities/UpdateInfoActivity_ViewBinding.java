/*
 * Wires UpdateInfoActivity to its layout. The constructor finds the title, back, update,
 * head-image and release views in a source view and assigns them to the activity's fields. It also
 * gives the title and release views click listeners that both call onViewClicked. Those two views
 * are kept in this object so unbind can remove their listeners after clearing the activity's
 * fields; a second unbind throws.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  private UpdateInfoActivity activity;

  /**
   * Held only so unbind can detach the click listeners set in the constructor.
   */
  private View titleView;
  private View releaseView;

  @UiThread
  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity activity) {
    // Binds against the window's decor view, so the activity's content view must already be in
    // place.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView followed by castView splits lookup from type check, because the same view
    // is needed both as a field and as a listener target. Either step fails with the field name if
    // the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    activity.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which tells the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    activity.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", EditText.class);
    activity.teacherHeadImg = Utils.findRequiredViewAsType(source, R.id.teacher_headImg, "field 'teacherHeadImg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    activity.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateInfoActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeat call throw before any field is touched.
    activity = null;

    target.title = null;
    target.back = null;
    target.update = null;
    target.teacherHeadImg = null;
    target.release = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer point back to it.
    titleView.setOnClickListener(null);
    titleView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
