/*
 * Binds the list and the swipe layout of AttendClassFragment's view to its fields and clears them
 * again on unbind. Binding fails with the quoted field description if either id is missing or has
 * another type.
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

public class AttendClassFragment_ViewBinding implements Unbinder {
  private AttendClassFragment target;

  @UiThread
  public AttendClassFragment_ViewBinding(AttendClassFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendClassFragment target = this.target;
    // A second call finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
  }
}
