/*
 * Connects a PreviewMaterialFragment to its layout the same way as the video preview binding, but
 * without a progress view. Required views are found by id and stored in the fragment's fields, and
 * the add and upload containers send debounced clicks to onViewClicked along with the clicked
 * view. unbind must run once; it clears the fields and detaches both listeners through the stored
 * views.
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

public class PreviewMaterialFragment_ViewBinding implements Unbinder {
  private PreviewMaterialFragment target;

  /**
   * Kept so unbind can detach the listener; it becomes null once unbind has run, as does
   * viewUpload.
   */
  private View viewAddVideo;

  private View viewUpload;

  @UiThread
  public PreviewMaterialFragment_ViewBinding(final PreviewMaterialFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.addname = Utils.findRequiredViewAsType(source, R.id.addname, "field 'addname'", TextView.class);
    // Lookup and type check are split so the raw view can also take the listener; the quoted text
    // names both the field and the method in any failure message.
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onViewClicked'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", LinearLayout.class);
    viewAddVideo = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.addname = null;
    target.addVideo = null;
    target.uploadname = null;
    target.upload = null;

    // Listeners are removed before the references are dropped, so these views stop calling into a
    // fragment whose fields are now cleared.
    viewAddVideo.setOnClickListener(null);
    viewAddVideo = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
