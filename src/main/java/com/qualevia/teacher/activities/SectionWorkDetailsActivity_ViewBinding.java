/*
 * Fills the section details screen's two donuts, the student list and the two wrappers around the
 * donuts from a view tree. unbind sets all of these fields back to null. The one-argument
 * constructor searches the window's decor view, so the content view must already be set before
 * binding. A missing id or a view of the wrong type fails with the quoted field name in the
 * message.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class SectionWorkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a repeated unbind then throws.
   */
  private SectionWorkDetailsActivity target;

  @UiThread
  public SectionWorkDetailsActivity_ViewBinding(SectionWorkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SectionWorkDetailsActivity_ViewBinding(SectionWorkDetailsActivity target, View source) {
    this.target = target;

    target.averageScore = Utils.findRequiredViewAsType(source, R.id.average_score, "field 'averageScore'", DonutProgress.class);
    target.averageTime = Utils.findRequiredViewAsType(source, R.id.average_time, "field 'averageTime'", DonutProgress.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
    target.averageScoreWrap = Utils.findRequiredViewAsType(source, R.id.average_score_wrap, "field 'averageScoreWrap'", RelativeLayout.class);
    target.averageTimeWrap = Utils.findRequiredViewAsType(source, R.id.average_time_wrap, "field 'averageTimeWrap'", RelativeLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    SectionWorkDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that any later unbind is rejected by the null check.
    this.target = null;

    target.averageScore = null;
    target.averageTime = null;
    target.recyclerView = null;
    target.averageScoreWrap = null;
    target.averageTimeWrap = null;
  }
}
