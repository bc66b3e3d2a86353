/*
 * Butter Knife binding for MaterialFragment. It binds the list view and wires the retry button to
 * `onRetryClick()`, keeping the button in a field so that `unbind()` can remove the listener. It
 * may be unbound only once.
 */
package com.qualevia.teacher.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;

  /**
   * Kept so `unbind()` can detach the click listener it set.
   */
  private View retryButton;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
    retryButton = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClick'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not start two
    // retries.
    retryButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the listener's reference to the fragment before the button
    // reference is cleared.
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
