/*
 * Connects a PreViewVideoFragment to its inflated layout. The constructor finds each required view
 * in source by id, stores it in the fragment's fields, and sends clicks on the add and upload
 * containers to the fragment's onViewClicked. unbind undoes all of this and may run only once
 * after the constructor, because it uses the stored views to detach their listeners.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.github.lzyzsd.circleprogress.CircleProgress;

public class PreViewVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses a null value to detect a second call.
   */
  private PreViewVideoFragment target;

  /**
   * Kept only so unbind can remove the click listener; it is the same view as target.addVideo.
   */
  private View viewAddVideo;

  private View viewUpload;

  @UiThread
  public PreViewVideoFragment_ViewBinding(final PreViewVideoFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.addname = Utils.findRequiredViewAsType(source, R.id.addname, "field 'addname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onViewClicked'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", LinearLayout.class);
    viewAddVideo = view;
    // The debouncing listener ignores rapid repeat clicks; both containers call the same method,
    // which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.uploadname = Utils.findRequiredViewAsType(source, R.id.uploadname, "field 'uploadname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", LinearLayout.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress view gets no listener, so unbind only has to null the field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreViewVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.addname = null;
    target.addVideo = null;
    target.uploadname = null;
    target.upload = null;
    target.progress = null;

    viewAddVideo.setOnClickListener(null);
    viewAddVideo = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
