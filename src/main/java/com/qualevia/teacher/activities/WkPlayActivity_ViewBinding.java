/*
 * Binds the ten view fields of WkPlayActivity to their views and clears them again. Each lookup
 * goes through Utils.findRequiredViewAsType, which fails if a required id is missing or has the
 * wrong type, so the fields are set before the activity uses them.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.views.widgets.ProgressWheel;

public class WkPlayActivity_ViewBinding implements Unbinder {
  private WkPlayActivity target;

  @UiThread
  public WkPlayActivity_ViewBinding(WkPlayActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WkPlayActivity_ViewBinding(WkPlayActivity target, View source) {
    this.target = target;

    target.ccVv = Utils.findRequiredViewAsType(source, R.id.cc_vv, "field 'ccVv'", FrameLayout.class);
    target.videoPrview = Utils.findRequiredViewAsType(source, R.id.video_prview, "field 'videoPrview'", ImageView.class);
    target.courseImageState = Utils.findRequiredViewAsType(source, R.id.course_image_state, "field 'courseImageState'", ImageView.class);
    target.courseFrameState = Utils.findRequiredViewAsType(source, R.id.course_frame_state, "field 'courseFrameState'", FrameLayout.class);
    target.bufferProgress = Utils.findRequiredViewAsType(source, R.id.bufferProgress, "field 'bufferProgress'", ProgressWheel.class);
    target.mediaPlay = Utils.findRequiredViewAsType(source, R.id.media_play, "field 'mediaPlay'", ImageView.class);
    target.mediaPlayFrame = Utils.findRequiredViewAsType(source, R.id.media_play_frame, "field 'mediaPlayFrame'", FrameLayout.class);
    target.mediaBack = Utils.findRequiredViewAsType(source, R.id.media_back, "field 'mediaBack'", ImageView.class);
    target.media_download = Utils.findRequiredViewAsType(source, R.id.media_download, "field 'media_download'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WkPlayActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then every bound field is set back to null so the
    // activity no longer holds its views.
    this.target = null;

    target.ccVv = null;
    target.videoPrview = null;
    target.courseImageState = null;
    target.courseFrameState = null;
    target.bufferProgress = null;
    target.mediaPlay = null;
    target.mediaPlayFrame = null;
    target.mediaBack = null;
    target.media_download = null;
    target.headLayout = null;
  }
}
