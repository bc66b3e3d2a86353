/*
 * Finds six views of HomeWorksActivity's layout under a source view and stores them in the
 * activity's fields. The one-argument constructor searches the decor view. unbind nulls all six
 * fields. Because swipeLayout becomes null, HomeWorksActivity's updateView and netErrorUpdateView
 * check that field and return without touching the views when a response arrives late.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class HomeWorksActivity_ViewBinding implements Unbinder {
  private HomeWorksActivity target;

  @UiThread
  public HomeWorksActivity_ViewBinding(HomeWorksActivity target) {
    // The activity's content must already be set, because the lookups search its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorksActivity_ViewBinding(HomeWorksActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorksActivity target = this.target;
    // The first unbind clears target, so any later call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.time = null;
    target.kong = null;
  }
}
