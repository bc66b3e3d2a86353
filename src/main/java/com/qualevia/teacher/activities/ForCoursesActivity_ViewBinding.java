/*
 * Connects ForCoursesActivity's view fields to the views in its layout and disconnects them again.
 * Each field is looked up by id in a source view, which defaults to the window's decor view. A
 * lookup fails when an id is missing or the view has the wrong type. unbind nulls every field,
 * which the activity's null check on swipeLayout relies on, and unbind can succeed only once.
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

public class ForCoursesActivity_ViewBinding implements Unbinder {
  private ForCoursesActivity target;

  @UiThread
  public ForCoursesActivity_ViewBinding(ForCoursesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForCoursesActivity_ViewBinding(ForCoursesActivity target, View source) {
    this.target = target;

    // Fields are filled in the order below; a failed lookup leaves the earlier fields assigned and
    // the later ones unset.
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
    ForCoursesActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.time = null;
    target.fabu = null;
    target.kong = null;
  }
}
