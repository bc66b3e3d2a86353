/*
 * Finds the recycler_view view under a source view and stores it in
 * HomeWorkStudentActivity.recyclerView. The one-argument constructor searches the activity's decor
 * view, so the content must already be set. unbind nulls that field.
 */
package com.qualevia.teacher.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class HomeWorkStudentActivity_ViewBinding implements Unbinder {
  private HomeWorkStudentActivity target;

  @UiThread
  public HomeWorkStudentActivity_ViewBinding(HomeWorkStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkStudentActivity_ViewBinding(HomeWorkStudentActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkStudentActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
