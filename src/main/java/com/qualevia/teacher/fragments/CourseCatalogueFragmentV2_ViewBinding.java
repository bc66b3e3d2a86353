/*
 * Connects CourseCatalogueFragmentV2 to its inflated layout. The constructor looks up the required
 * recycler_view and retry_btn views in source. It assigns the first to the fragment's recyclerView
 * field and routes debounced clicks on the second to onRetryClick. unbind reverses both steps and
 * may be called only once.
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

public class CourseCatalogueFragmentV2_ViewBinding implements Unbinder {
  private CourseCatalogueFragmentV2 target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View viewRetryBtn;

  @UiThread
  public CourseCatalogueFragmentV2_ViewBinding(final CourseCatalogueFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClick'");
    viewRetryBtn = view;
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
    CourseCatalogueFragmentV2 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewRetryBtn.setOnClickListener(null);
    viewRetryBtn = null;
  }
}
