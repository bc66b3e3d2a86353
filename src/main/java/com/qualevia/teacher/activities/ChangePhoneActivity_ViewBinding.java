/*
 * Connects ChangePhoneActivity's annotated fields to views in its layout and routes the back,
 * change and unbind clicks to its onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type. It also keeps the three clickable views so that unbind can detach
 * their listeners later. unbind clears the activity's fields and may run only once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

/**
 * Binds ChangePhoneActivity's views and routes its clicks to onViewClicked.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Kept only so that unbind can remove the listeners set in the constructor.
   */
  private View viewBack;
  private View viewChangePhone;
  private View viewUnbindPhone;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not in the layout. A layout that
    // drops back, change_phone or unbind_phone therefore breaks this constructor.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener filters quick repeated taps before it calls onViewClicked with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.currentPhone = Utils.findRequiredViewAsType(source, R.id.current_phone, "field 'currentPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onViewClicked'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", Button.class);
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_phone, "field 'unbindPhone' and method 'onViewClicked'");
    target.unbindPhone = Utils.castView(view, R.id.unbind_phone, "field 'unbindPhone'", Button.class);
    viewUnbindPhone = view;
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
    ChangePhoneActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.currentPhone = null;
    target.changePhone = null;
    target.unbindPhone = null;

    // Removing the listeners means the views no longer reach the activity through them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewUnbindPhone.setOnClickListener(null);
    viewUnbindPhone = null;
  }
}
