/*
 * Binds the fragment's list and refresh views from its inflated layout by id and throws if either
 * one is missing; unbind clears them again, and a second unbind throws.
 */
package com.qualevia.teacher.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class PrepareLessonsFragment_ViewBinding implements Unbinder {
  private PrepareLessonsFragment target;

  @UiThread
  public PrepareLessonsFragment_ViewBinding(PrepareLessonsFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareLessonsFragment target = this.target;
    // A null target means the bindings are already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
  }
}
