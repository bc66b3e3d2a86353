/*
 * ButterKnife binding for HistoryCoursesActivity. It assigns seven view fields from the source
 * view by id, each required to exist with the declared type, and adds no listeners. unbind sets
 * every field back to null, and it can run only once.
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

public class HistoryCoursesActivity_ViewBinding implements Unbinder {
  private HistoryCoursesActivity target;

  @UiThread
  public HistoryCoursesActivity_ViewBinding(HistoryCoursesActivity target) {
    // With no explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryCoursesActivity_ViewBinding(HistoryCoursesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must have all seven views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", ImageView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCoursesActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null is what lets the activity's swipeLayout and kong null checks
    // ignore responses that arrive after unbinding.
    target.title = null;
    target.back = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.time = null;
    target.fabu = null;
    target.kong = null;
  }
}
