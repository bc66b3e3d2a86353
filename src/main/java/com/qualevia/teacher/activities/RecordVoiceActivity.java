/*
 * Records a voice clip with a press-and-hold RecordButton backed by an Mp3AudioRecord, then lets
 * the user play it back, delete it, or tap the button to pass the file path on to AddTaskActivity.
 * initData wires the recorder and listeners and requests RECORD_AUDIO, closing the screen if it is
 * denied. RecordButton callbacks then drive the UI: showSlideUpDialog while pressed,
 * updateAmplitude for the mic icon, onRecordFinished to show the playback area, and reset to
 * return to the idle state. The recorder's file path is the shared state that playback, deletion,
 * the leave confirmation and the forward click all read. VoicePlayer pairs a MediaPlayer with the
 * speaker frame animation and is created on the first play tap.
 */
package com.qualevia.teacher.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.events.Blank;
import com.qualevia.teacher.helper.recoder.AudioRecorder;
import com.qualevia.teacher.helper.recoder.Mp3AudioRecord;
import com.qualevia.teacher.helper.recoder.RecordButton;
import com.qualevia.teacher.views.dialog.IosAlertDialog;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import app.rxbus.RxBus;

//语音添加
public class RecordVoiceActivity extends BaseActivity implements RecordButton.RecordListener,
        RecordButton.RecordUiListener, View.OnClickListener {

    @BindView(R.id.btn_record)
    RecordButton recordButton;//录音按键

    @BindView(R.id.img_mic_volume)
    ImageView imgMicVolume;//声音变化图

    @BindView(R.id.record_tip)
    TextView recordTip;//录音提示

    @BindView(R.id.voice_duration)
    TextView voiceDuration;//声音时长

    @BindView(R.id.delete_voice)
    ImageView deleteVoice;//声音删除

    @BindView(R.id.anim_img)
    ImageView animImg;//播放动画

    @BindView(R.id.record_voice)
    RelativeLayout recordVoice;//录音播放区

    /**
     * Stays null until the first playVoice call, which is why deleteVoice and onPause check it
     * before stopping.
     */
    VoicePlayer player;

    /**
     * Assigned in initData; the other methods dereference it without a null check.
     */
    AudioRecorder recorder;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("语音");
        recorder = new Mp3AudioRecord();
        recordButton.setAudioRecord(recorder);
        recordButton.setRecordListener(this);
        recordButton.setRecordUiChangeListener(this);
        recordButton.setOnClickListener(this);
        // Puts the speaker animation on its first frame, stopped, so it looks idle before any
        // playback; the cast assumes anim_img holds an AnimationDrawable.
        AnimationDrawable drawable = (AnimationDrawable) animImg.getDrawable();
        if (drawable != null) {
            drawable.selectDrawable(0);
            drawable.stop();
        }
        // requestEach emits one result per requested permission, here only RECORD_AUDIO; both
        // denial branches close the screen and differ only in the toast shown, depending on
        // whether the system would still show a rationale.
        new RxPermissions(this).requestEach(Manifest.permission.RECORD_AUDIO).subscribe(new rx.functions.Action1<com.tbruyelle.rxpermissions.Permission>() {
            @Override
            public void call(com.tbruyelle.rxpermissions.Permission permissionResult) {
                if (!permissionResult.granted) {
                    if (permissionResult.shouldShowRequestPermissionRationale) {
                        Toast.makeText(getActivity(), R.string.permission_tip1, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getActivity(), R.string.permission_tip2, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();

        // Any Blank event on this bus closes the screen, and the subscription is tied to the
        // lifecycle value that bindToLifecycle() returns.
        RxBus.getDefault().ofType(Blank.class).compose(bindToLifecycle()).subscribe(new rx.functions.Action1<Blank>() {
            @Override
            public void call(Blank o) {
                finish();
            }
        });

    }

    @OnClick(R.id.delete_voice)
    public void deleteVoice() {
        // Playback is stopped before the recording is deleted, so the player is no longer reading
        // that file.
        if (player != null) {
            player.stop();
        }
        recorder.deleteRecording();
        // Puts the button back into recording mode, and reset hides the playback area and restores
        // the prompt.
        recordButton.setRecordMode(true);
        reset();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_voice;
    }

    @OnClick(R.id.play_voice)
    public void playVoice() {
        // The path is read from the recorder on every tap, so a player kept from an earlier take
        // plays whatever file the recorder currently points to.
        if (player == null) {
            player = new VoicePlayer(recorder.getFilePath(), (AnimationDrawable) animImg.getDrawable());
        } else {
            player.setPath(recorder.getFilePath());
        }
        player.toggle();
    }


    @Override
    public void onRecordFinished(String audioPath, int second) {
        // After a take, the button leaves record mode and is relabelled for the confirm step,
        // which onClick handles.
        recordButton.setRecordMode(false);
        recordButton.setText("确定使用");
        recordButton.setTextColor(getResources().getColor(R.color.voice_btn_text_color));
        recordTip.setVisibility(View.GONE);
        recordVoice.setVisibility(View.VISIBLE);
        // The duration is shown in whole seconds with two apostrophes, e.g. second 12 gives
        // "12''".
        voiceDuration.setText(second + "''");
    }

    @Override
    public void showSlideUpDialog() {
        // Pressed look and release hint, shown while the finger is held on the button.
        recordButton.setBackgroundResource(R.drawable.record_voice_button_pressed);
        recordButton.setTextColor(getResources().getColor(R.color.white));
        recordTip.setText("松开手指，完成录音");
    }

    /**
     * Slide-to-cancel feedback and its hint are left empty, so nothing changes on screen for them.
     */
    @Override
    public void showReleaseToCancel() {

    }

    @Override
    public void updateSlideUpHint() {

    }

    @Override
    public void reset() {
        // Idle state: also reached through deleteVoice, so it restores every view that
        // onRecordFinished and showSlideUpDialog changed.
        recordButton.setBackgroundResource(R.drawable.record_voice_button_selector);
        recordButton.setTextColor(getResources().getColor(R.color.voice_btn_text_color));
        recordButton.setText("按住说话");
        recordTip.setVisibility(View.VISIBLE);
        recordTip.setText("还没有录音，按住开始录音吧");
        recordVoice.setVisibility(View.GONE);
        voiceDuration.setText("");
        imgMicVolume.setImageResource(R.mipmap.ic_mic_1);
    }

    @Override
    public void updateAmplitude(double normalizeVolume) {
        Logger.d("voiceValue-->" + normalizeVolume);
        // Volume maps to six mic icons; e.g. 800 fails <100 and <600 and matches >600 && <1500,
        // giving ic_mic_3. Values of 12000 and above reach the last branch (ic_mic_6), while
        // exactly 600, 1500 or 3000 match no branch, so the icon stays as it was.
        if (normalizeVolume < 100) {
            imgMicVolume.setImageResource(R.mipmap.ic_mic_1);
        } else if (normalizeVolume < 600) {
            imgMicVolume.setImageResource(R.mipmap.ic_mic_2);
        } else if (normalizeVolume > 600 && normalizeVolume < 1500) {
            imgMicVolume.setImageResource(R.mipmap.ic_mic_3);
        } else if (normalizeVolume > 1500 && normalizeVolume < 3000) {
            imgMicVolume.setImageResource(R.mipmap.ic_mic_4);
        } else if (normalizeVolume > 3000 && normalizeVolume < 12000) {
            imgMicVolume.setImageResource(R.mipmap.ic_mic_5);
        } else if (normalizeVolume > 3000) {
            imgMicVolume.setImageResource(R.mipmap.ic_mic_6);

        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only when a non-empty regular file exists; confirming deletes
        // it and closes the screen, and the negative listener is empty, so the screen stays open.
        File offFile = new File(recorder.getFilePath());
        if (offFile.exists() && offFile.isFile() && offFile.length() > 0) {
            progressHelper = new IosAlertDialog(getActivity()).create()
                    .setMessage("语音文件已录制，是否放弃录音文件")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteVoice();
                            finish();
                        }
                    })
                    .setNegativeButton("返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            progressHelper.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Forwarding happens only if the recorder's file exists; the bundle carries the path under
        // "data_path" and the int 4 under "from_tag".
        File offFile = new File(recorder.getFilePath());

        if (offFile.exists()) {
            Bundle bundle = new Bundle();
            bundle.putString("data_path", recorder.getFilePath());
            bundle.putInt("from_tag", 4);
            AddTaskActivity.launch(this, bundle);
        }

    }

    public static void startRecordVoice(Context context) {
        context.startActivity(new Intent(context, RecordVoiceActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground stops playback; stop releases the MediaPlayer, so the next play
        // tap builds a new one.
        if (player != null) {
            player.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNavigationClick(View view) {
        // Unlike onBackPressed, this check only needs the file to exist, so an empty file also
        // brings up the confirmation here.
        File offFile = new File(recorder.getFilePath());
        if (offFile.exists()) {
            progressHelper = new IosAlertDialog(getActivity()).create()
                    .setMessage("语音文件已录制，是否放弃录音文件")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteVoice();
                            finish();
                        }
                    })
                    .setNegativeButton("返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            progressHelper.show();

        } else {
            super.onNavigationClick(view);
        }
    }

    /**
     * Toggles playback of one path and runs the frame animation alongside it; isPlaying is set as
     * soon as start is called, before preparation finishes, and is cleared on stop or completion.
     */
    public static class VoicePlayer implements PlayerControl, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

        private final String TAG = VoicePlayer.class.getName();
        private MediaPlayer mediaPlayer;
        private AnimationDrawable animation;
        private boolean isPlaying;
        private String path;

        public VoicePlayer(String path, AnimationDrawable background) {
            this.path = path;
            // The player is created without a data source; start stops and resets it before
            // setting the path.
            mediaPlayer = new MediaPlayer();
            this.animation = background;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Clearing the flag on completion makes the next toggle start playback again rather
            // than stop it.
            isPlaying = false;
            if (animation != null) {
                animation.selectDrawable(0);
                animation.stop();
            }
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // only start if playback was not stopped while preparing
            if (this.mediaPlayer != null) {
                this.mediaPlayer.start();
                if (animation != null) {
                    animation.start();
                }
            }
        }

        @Override
        public boolean start() {
            try {
                // After stop the field is null, so a new player is built; otherwise stop and reset
                // return it to the idle state, where setDataSource is allowed again.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                } else {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                mediaPlayer.setDataSource(path);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnPreparedListener(this);
                // Preparation runs asynchronously and onPrepared starts playback; any exception,
                // such as a bad path, is only logged and playback does not begin. The method
                // always returns false.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e(TAG, "prepare() failed");
            }
            return false;
        }

        @Override
        public boolean stop() {
            // Releasing frees the native player, and the null field makes onPrepared skip a late
            // start and makes start create a fresh instance.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (animation != null) {
                animation.selectDrawable(0);
                animation.stop();
            }
            return false;
        }

        public void toggle() {
            // Trace: first tap after construction has a player and isPlaying false, so it starts;
            // the second tap stops it and nulls the player; the third takes the else branch and
            // starts with a new one.
            if (mediaPlayer != null) {
                if (!isPlaying) {
                    start();
                    isPlaying = true;
                } else {
                    stop();
                    isPlaying = false;
                }
            } else {
                start();
                isPlaying = true;
            }
        }
    }

    /**
     * Start/stop contract used by VoicePlayer, whose implementations both return false.
     */
    public interface PlayerControl {

        boolean start();

        boolean stop();

    }
}
