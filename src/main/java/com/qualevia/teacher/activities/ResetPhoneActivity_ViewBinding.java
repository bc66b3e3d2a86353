/*
 * Connects ResetPhoneActivity's fields to the views of its layout and wires their clicks, then
 * undoes both in unbind. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it on the target. For back, area_code, tv_code and submit it also keeps
 * the view and installs a listener that passes the clicked view to target.onViewClicked. unbind
 * must run exactly once: it drops the target, then the target's fields, then the listeners.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.Button;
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

/**
 * Binds ResetPhoneActivity's views and routes its four clicks to onViewClicked.
 */
public class ResetPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here is how a second unbind is detected.
   */
  private ResetPhoneActivity target;

  /**
   * The four clickable views are kept apart from the target's fields so unbind can still remove
   * their listeners after those fields have been nulled.
   */
  private View viewBack;
  private View viewAreaCode;
  private View viewTvCode;
  private View viewSubmit;

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is not found under
    // source; castView does the same when the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title, tvArea, tvNumber, phoneNum and etCode are only looked up and cast; they get no
    // listener, so unbind just nulls them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area_code, "field 'areaCode' and method 'onViewClicked'");
    target.areaCode = Utils.castView(view, R.id.area_code, "field 'areaCode'", RelativeLayout.class);
    viewAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", Button.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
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
    ResetPhoneActivity target = this.target;
    // Because target is nulled before anything else, a repeated call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.areaCode = null;
    target.tvArea = null;
    target.tvNumber = null;
    target.phoneNum = null;
    target.etCode = null;
    target.tvCode = null;
    target.submit = null;

    // The anonymous listeners capture the activity, so they are detached from the kept views
    // before those references are dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAreaCode.setOnClickListener(null);
    viewAreaCode = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
