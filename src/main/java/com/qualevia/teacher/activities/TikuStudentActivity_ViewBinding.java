/*
 * Binds TikuStudentActivity's recycler view. The constructor finds it by id in the source view and
 * assigns it to the activity. unbind clears the field and drops the activity, throwing if called a
 * second time.
 */
package com.qualevia.teacher.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class TikuStudentActivity_ViewBinding implements Unbinder {
  private TikuStudentActivity activity;

  @UiThread
  public TikuStudentActivity_ViewBinding(TikuStudentActivity activity) {
    // The decor view is the lookup root, so binding has to run after the content view is set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TikuStudentActivity_ViewBinding(TikuStudentActivity activity, View source) {
    this.activity = activity;

    // Fails at bind time if the layout lacks the id or the view is not an ExtendedRecyclerView.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuStudentActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.recyclerView = null;
  }
}
