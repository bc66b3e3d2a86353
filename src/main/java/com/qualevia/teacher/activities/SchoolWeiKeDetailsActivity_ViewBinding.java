/*
 * Fills the details screen's name, progress bar, progress text and list fields from a view tree,
 * and unbind sets them back to null. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Any missing id or wrong view type fails with the
 * quoted field name in the message, and a second unbind throws.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class SchoolWeiKeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private SchoolWeiKeDetailsActivity target;

  @UiThread
  public SchoolWeiKeDetailsActivity_ViewBinding(SchoolWeiKeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolWeiKeDetailsActivity_ViewBinding(SchoolWeiKeDetailsActivity target, View source) {
    this.target = target;

    target.schoolWeikeName = Utils.findRequiredViewAsType(source, R.id.school_weike_name, "field 'schoolWeikeName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    SchoolWeiKeDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any later unbind call is rejected by the check above.
    this.target = null;

    target.schoolWeikeName = null;
    target.progressBar = null;
    target.progressText = null;
    target.recyclerView = null;
  }
}
