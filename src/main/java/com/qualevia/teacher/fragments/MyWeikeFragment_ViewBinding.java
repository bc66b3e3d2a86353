/*
 * Connects MyWeikeFragment to its layout. The constructor assigns recyclerView and addWeike from
 * the given root view, then routes clicks on add_weike to onWeikeClick and clicks on retry_btn to
 * onRetryClick through DebouncingOnClickListener. The clicked views are kept in fields so unbind
 * can remove their listeners. unbind also sets the fragment's view fields to null and throws
 * IllegalStateException if called a second time.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class MyWeikeFragment_ViewBinding implements Unbinder {
  private MyWeikeFragment target;

  private View view2131231396;

  private View view2131230817;

  @UiThread
  public MyWeikeFragment_ViewBinding(final MyWeikeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
    View view;
    // One lookup serves both the addWeike field and the click listener for add_weike.
    view = Utils.findRequiredView(source, R.id.add_weike, "field 'addWeike' and method 'onWeikeClick'");
    target.addWeike = Utils.castView(view, R.id.add_weike, "field 'addWeike'", TextView.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClick'");
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWeikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addWeike = null;

    // The listeners capture the fragment, so removing them here stops the views from holding it.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
  }
}
