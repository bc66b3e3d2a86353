/*
 * Binds the retry button of CourseCacheActivity to its onRetryClick method through a debouncing
 * click listener. It keeps the activity and the button until unbind runs, and unbind clears the
 * listener and both references. A second unbind throws because the target is already null.
 */
package com.qualevia.teacher.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class CourseCacheActivity_ViewBinding implements Unbinder {
  private CourseCacheActivity target;

  private View retryView;

  @UiThread
  public CourseCacheActivity_ViewBinding(CourseCacheActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCacheActivity_ViewBinding(final CourseCacheActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so calling unbind again always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
