/*
 * Finds the reset screen's views in a view tree, stores them in the activity's fields, and routes
 * clicks on the area-code row to the activity's onViewClicked. unbind reverses this by clearing
 * every field and detaching that click listener. Each lookup fails, naming the quoted field in its
 * message, if the id is missing or the view has another type. unbind may run once per binding; a
 * second call throws.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class ResetVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ResetVerifyActivity target;

  /**
   * Kept separately so unbind can detach the click listener after target.areaCode has been
   * cleared.
   */
  private View viewAreaCode;

  @UiThread
  public ResetVerifyActivity_ViewBinding(ResetVerifyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetVerifyActivity_ViewBinding(final ResetVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", Button.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Looked up as a plain View first because the same view serves both the areaCode field and the
    // click listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.area_code, "field 'areaCode' and method 'onViewClicked'");
    target.areaCode = Utils.castView(view, R.id.area_code, "field 'areaCode'", RelativeLayout.class);
    viewAreaCode = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etRepNewPassword = Utils.findRequiredViewAsType(source, R.id.et_rep_new_password, "field 'etRepNewPassword'", EditText.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ResetVerifyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a later call hits the check above.
    this.target = null;

    target.phoneNum = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvRegister = null;
    target.tvArea = null;
    target.tvNumber = null;
    target.areaCode = null;
    target.title = null;
    target.back = null;
    target.etNewPassword = null;
    target.etRepNewPassword = null;

    // Removes the listener, which holds a reference to the activity, so the row no longer calls
    // into a cleared target.
    viewAreaCode.setOnClickListener(null);
    viewAreaCode = null;
  }
}
