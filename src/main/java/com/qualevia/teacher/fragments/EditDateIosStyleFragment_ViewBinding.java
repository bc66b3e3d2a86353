/*
 * Binds the five views of EditDateIosStyleFragment's layout to its fields: cancel, confirm, and
 * the day, hour and minute wheels. Binding fails if any required view is missing or of the wrong
 * type. It installs no click listeners, because the fragment sets those itself in initData.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.bigkoo.pickerview.lib.WheelView;

public class EditDateIosStyleFragment_ViewBinding implements Unbinder {
  private EditDateIosStyleFragment target;

  @UiThread
  public EditDateIosStyleFragment_ViewBinding(EditDateIosStyleFragment target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.wheelMonthWithDay = Utils.findRequiredViewAsType(source, R.id.wheel_month_with_day, "field 'wheelMonthWithDay'", WheelView.class);
    target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", WheelView.class);
    target.wheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'wheelMinute'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDateIosStyleFragment target = this.target;
    // unbind may run only once; after this check it nulls every bound field so the fragment keeps
    // no references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.confirm = null;
    target.wheelMonthWithDay = null;
    target.wheelHour = null;
    target.wheelMinute = null;
  }
}
