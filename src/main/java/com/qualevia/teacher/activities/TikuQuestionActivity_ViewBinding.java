/*
 * Connects TikuQuestionActivity to its layout. The constructor looks up the container and the
 * three statistics text views in a source view and writes them into the activity's fields, and
 * unbind clears those fields again. A binding can be unbound once; a second unbind throws.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class TikuQuestionActivity_ViewBinding implements Unbinder {
  private TikuQuestionActivity activity;

  @UiThread
  public TikuQuestionActivity_ViewBinding(TikuQuestionActivity activity) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TikuQuestionActivity_ViewBinding(TikuQuestionActivity activity, View source) {
    this.activity = activity;

    // Each lookup is required: a missing id or a wrong view type fails here, with the field name
    // in the message.
    activity.wrapWebView = Utils.findRequiredViewAsType(source, R.id.container, "field 'wrapWebView'", FrameLayout.class);
    activity.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    activity.rightRate = Utils.findRequiredViewAsType(source, R.id.rightRate, "field 'rightRate'", TextView.class);
    activity.averageTime = Utils.findRequiredViewAsType(source, R.id.average_time, "field 'averageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuQuestionActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference first, which is what makes a repeat call throw.
    activity = null;

    target.wrapWebView = null;
    target.answerNum = null;
    target.rightRate = null;
    target.averageTime = null;
  }
}
