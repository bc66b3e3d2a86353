/*
 * Connects RecordVoiceActivity's annotated fields to the views found by id under a root view, and
 * routes clicks on delete_voice and play_voice to deleteVoice and playVoice. unbind reverses this:
 * it clears every field and detaches both click listeners, and it may be called only once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.helper.recoder.RecordButton;

public class RecordVoiceActivity_ViewBinding implements Unbinder {
  private RecordVoiceActivity target;

  private View deleteVoiceView;

  private View playVoiceView;

  @UiThread
  public RecordVoiceActivity_ViewBinding(RecordVoiceActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordVoiceActivity_ViewBinding(final RecordVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'recordButton'", RecordButton.class);
    target.imgMicVolume = Utils.findRequiredViewAsType(source, R.id.img_mic_volume, "field 'imgMicVolume'", ImageView.class);
    target.recordTip = Utils.findRequiredViewAsType(source, R.id.record_tip, "field 'recordTip'", TextView.class);
    target.voiceDuration = Utils.findRequiredViewAsType(source, R.id.voice_duration, "field 'voiceDuration'", TextView.class);
    // delete_voice fills a field and also gets a click handler; the view is kept so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.delete_voice, "field 'deleteVoice' and method 'deleteVoice'");
    target.deleteVoice = Utils.castView(view, R.id.delete_voice, "field 'deleteVoice'", ImageView.class);
    deleteVoiceView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // deleteVoice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVoice();
      }
    });
    target.animImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'animImg'", ImageView.class);
    target.recordVoice = Utils.findRequiredViewAsType(source, R.id.record_voice, "field 'recordVoice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.play_voice, "method 'playVoice'");
    playVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVoiceActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordButton = null;
    target.imgMicVolume = null;
    target.recordTip = null;
    target.voiceDuration = null;
    target.deleteVoice = null;
    target.animImg = null;
    target.recordVoice = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    deleteVoiceView.setOnClickListener(null);
    deleteVoiceView = null;
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
  }
}
