/*
 * Connects MyVideosDownloadFinishFragment to its layout: the constructor looks up the required
 * recycler_view in the given root view and assigns it to the fragment, and unbind clears that
 * field. unbind can run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.qualevia.teacher.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class MyVideosDownloadFinishFragment_ViewBinding implements Unbinder {
  private MyVideosDownloadFinishFragment target;

  @UiThread
  public MyVideosDownloadFinishFragment_ViewBinding(MyVideosDownloadFinishFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideosDownloadFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
