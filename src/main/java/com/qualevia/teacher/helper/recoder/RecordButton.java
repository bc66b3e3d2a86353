/*
 * A press-and-hold button that drives an AudioRecorder. Pressing prepares and starts a recording
 * and a timer thread. Sliding above the button marks the recording for cancellation. Releasing
 * stops it and either discards it or hands the file path and whole seconds to a RecordListener.
 * While state is recording, the timer thread adds 0.1 s every 100 ms, samples the recorder's
 * amplitude and posts a message so a main-thread Handler forwards it to the RecordUiListener. The
 * state, cancelled, seconds and amplitude fields are shared between the touch handler and that
 * thread.
 */
package com.qualevia.teacher.helper.recoder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.qualevia.teacher.R;
import com.orhanobut.logger.Logger;

import java.io.File;

public class RecordButton extends AppCompatButton {
    /**
     * 空闲状态
     */
    private static final int STATE_IDLE = 0;
    /**
     * 录音状态
     */
    private static final int STATE_RECORDING = 1;
    /**
     * 当前录音状态
     */
    private static final int STATE_ACTIVE = 1;

    /**
     * Only STATE_IDLE and STATE_RECORDING are ever assigned, and the timer loop runs only while
     * this equals STATE_RECORDING.
     */
    private int state = STATE_IDLE;
    /**
     * 录音时消耗的时间
     */
    private float seconds = 0;
    /**
     * 当前的音量振幅
     */
    private double amplitude = 0;

    /**
     * Assigned on ACTION_UP rather than on press. A press arriving within 500 ms of it is ignored.
     */
    private long touchDownTime;
    private Context context;

    private AudioRecorder audioRecord;
    private Thread recordThread;

    private float touchY;
    /**
     * 是否停止录音
     */
    private boolean cancelled = false;

    private RecordListener recordListener;
    /**
     * 录音模式标志
     */
    private boolean recordMode = true;

    /**
     * 录音计时器和根据音量刷新波形的计时器
     */
    private Runnable timerRunnable = new Runnable() {

        // Resets seconds, then adds 0.1 after each 100 ms sleep until state leaves
        // STATE_RECORDING, so a 1.5 s hold yields about 15 ticks and 1.5 s. Amplitude sampling
        // pauses while cancelled is set. An interrupt only cuts a sleep short; the loop ends
        // through the state check.
        @Override
        public void run() {

            seconds = 0;

            while (state == RecordButton.STATE_RECORDING) {

                try {
                    Thread.sleep(100);
                    seconds += 0.1;
                    if (!cancelled) {
                        // 获取声音振幅，实现波形效果
                        amplitude = audioRecord.getAmplitude();
                        // The UI listener touches views, so the update is posted to the handler
                        // instead of being called from this background thread.
                        handler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Bound to the looper of the thread that constructs the view, so refreshVolume runs on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshVolume();
        }
    };


    //定义默认的用于展示用户当前手指位置和信息的RecordUiListener，如需自定义，
    //请实现RecordUiListener并调用setRecordUiChangeListener进行更换
    public RecordUiListener uiListener = new RecordUiListener() {
        private Dialog dialog;
        private ImageView imageView;
        private TextView titleView;

        /*显示录音取消界面*/
        @Override
        public void showReleaseToCancel() {
            if (dialog == null) {
                dialog = new Dialog(context, R.style.Dialogstyle);
                dialog.setContentView(R.layout.dialog_record);
                imageView = (ImageView) dialog.findViewById(R.id.record_dialog_img);
                titleView = (TextView) dialog.findViewById(R.id.record_dialog_txt);
            }
            imageView.setImageResource(R.mipmap.record_cancel);
            titleView.setText("松开手指可取消录音");
            titleView.setTextSize(14);
            dialog.show();
        }

        //显示向上滑动取消录音的Dialog，在按下开始录音的时候触发
        @Override
        public void showSlideUpDialog() {
            if (dialog == null) {
                dialog = new Dialog(context, R.style.Dialogstyle);
                dialog.setContentView(R.layout.dialog_record);
                imageView = (ImageView) dialog.findViewById(R.id.record_dialog_img);
                titleView = (TextView) dialog.findViewById(R.id.record_dialog_txt);
                titleView.setText("向上滑动可取消录音");
            }
            titleView.setTextSize(14);
            dialog.show();
        }

        /*更新向上滑动取消录音的界面提示*/
        @Override
        public void updateSlideUpHint() {
            if (dialog == null) {
                dialog = new Dialog(context, R.style.Dialogstyle);
                dialog.setContentView(R.layout.dialog_record);
                imageView = (ImageView) dialog.findViewById(R.id.record_dialog_img);
                titleView = (TextView) dialog.findViewById(R.id.record_dialog_txt);
            }
            titleView.setText("向上滑动可取消录音");
            titleView.setTextSize(14);
            dialog.show();
        }

        /*关闭对话框*/
        @Override
        public void reset() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        // The default ignores amplitude. A listener installed through setRecordUiChangeListener
        // receives one value per timer tick.
        @Override
        public void updateAmplitude(double amplitude) {

        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With recordMode off, touches go to the normal button handling and nothing is recorded.
        if (!recordMode) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        switch (action) {
            /*当前要按下*/
            case MotionEvent.ACTION_DOWN:
                /**距上次松开手指不足500毫秒则忽略**/
                if (System.currentTimeMillis() - touchDownTime < 500) {
                    // touchDownTime holds the last release time, so a press within 500 ms of
                    // releasing is swallowed.
                    return true;
                }
                // A second DOWN while a recording runs is ignored.
                if (state == STATE_RECORDING) {
                    return true;
                }
                touchY = event.getY();
                if (audioRecord != null) {
                    audioRecord.prepare();
                    // state must be set before startRecordThread; otherwise the new thread would
                    // find state idle and exit at once.
                    state = STATE_RECORDING;
                    audioRecord.start();
                    startRecordThread();
                }
                uiListener.showSlideUpDialog();
                break;

            /*手指抬起*/
            case MotionEvent.ACTION_UP:
                // Stamped before the state check, so even a release with nothing recording starts
                // the 500 ms debounce.
                touchDownTime = System.currentTimeMillis();
                if (state != STATE_RECORDING) {
                    return true;
                }

                // Setting idle first ends the timer loop at its next check, and the interrupt
                // below wakes it from its sleep.
                state = STATE_IDLE;
                Logger.d("按住说话", new Object[0]);
                audioRecord.stop();
                Logger.d("stop", new Object[0]);
                // 停止录音计时器和根据音量移动波形的计时器的线程
                recordThread.interrupt();
                amplitude = 0;

                // A release above the button deletes the file and reports nothing to the listener.
                if (cancelled) {
                    audioRecord.deleteRecording();
                    cancelled = false;
                    uiListener.reset();
                    return true;
                }
                // seconds counts timer ticks, so a hold shorter than about 1 s (fewer than 10
                // ticks) is deleted with a toast.
                if (seconds < 1.0f) {
                    //录音小于1秒 报错
                    showToast("时间太短  录音失败");
                    audioRecord.deleteRecording();
                    cancelled = false;
                    uiListener.reset();
                    return true;
                }
                cancelled = false;
                uiListener.reset();

                if (this.recordListener != null) {
                    Logger.d("listener", new Object[0]);
                    File file = new File(audioRecord.getFilePath());
                    // A missing or empty file is reported as a permission problem. Otherwise the
                    // listener gets the duration cast to int, so 2.7 s becomes 2.
                    if (file.exists() && file.isFile() && file.length() > 0L) {
                        if (new File(audioRecord.getFilePath()).exists()) {
                            recordListener.onRecordFinished(audioRecord.getFilePath(), (int) seconds);
                        }
                    } else {
                        Logger.d("showWarnToast", new Object[0]);
                        showToast("录音失败,请检查是否开启录音权限");
                    }

                }

                break;
            /*手指滑动到按钮上方时提示松开取消*/
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_RECORDING) {
                    return true;
                }
                // Y is relative to the button, so a negative value means the finger is above its
                // top edge. The UI changes only when that edge is crossed, not on every move.
                if (event.getY() < 0) {
                    if (!cancelled) {
                        cancelled = true;
                        uiListener.showReleaseToCancel();
                    }
                } else if (cancelled) {
                    cancelled = false;
                    uiListener.updateSlideUpHint();
                }
                break;
            /*取消触摸时丢弃当前录音*/
            case MotionEvent.ACTION_CANCEL:
                Logger.d("cancel-->", new Object[0]);
                // The recorder and timer thread are touched only while a recording is running.
                if (state == STATE_RECORDING) {
                    state = STATE_IDLE;
                    audioRecord.deleteRecording();
                    audioRecord.stop();
                    recordThread.interrupt();
                }
                // These fields are cleared even when nothing was recording, leaving the button
                // ready for the next press.
                amplitude = 0;
                seconds = 0;
                cancelled = false;
                uiListener.reset();
                break;


        }
        return true;

    }


    /**
     * Must be set before a press for anything to be recorded; without it ACTION_DOWN only shows
     * the dialog. One instance is reused, with prepare called again on each press.
     */
    public void setAudioRecord(AudioRecorder audioRecord) {
        this.audioRecord = audioRecord;
    }

    /**
     * With no listener, a finished recording stays on disk unreported and the empty-file check is
     * skipped.
     */
    public void setRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }

    public void setRecordMode(boolean recordMode) {
        this.recordMode = recordMode;
    }

    /**
     * Replaces the default dialog UI; the new listener receives every show, reset and amplitude
     * call.
     */
    public void setRecordUiChangeListener(RecordUiListener listener) {
        this.uiListener = listener;
    }


    public RecordButton(Context context) {
        super(context);
        initView(context);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /*设置波形*/
    private void refreshVolume() {

        /*设置音量*/
        uiListener.updateAmplitude(amplitude);

    }

    private void initView(Context context) {
        this.context = context;
        setText("按住说话");
    }

    private void showToast(String response) {
        Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
    }

    /**
     * 开启录音计时和更新麦克风振幅的线程
     */
    private void startRecordThread() {
        // A new thread is created per recording; the previous one was told to end when state left
        // STATE_RECORDING.
        recordThread = new Thread(timerRunnable);
        recordThread.start();
    }


    /**
     * Show and reset calls come from touch handling, and updateAmplitude comes through the
     * handler, all on the view's thread.
     */
    public interface RecordUiListener {


        void showSlideUpDialog();

        /*恢复正常界面，关闭正在展示的内容*/
        void reset();

        /*更新麦克风波浪*/
        void updateAmplitude(double amplitude);

        /*显示用户向上滑动的界面*/
        void updateSlideUpHint();

        /*显示松开手指取消录音的界面*/
        void showReleaseToCancel();
    }

    /**
     * Called only for a recording that was not cancelled, lasted about 1 s or more and produced a
     * non-empty file.
     */
    public interface RecordListener {
        void onRecordFinished(String recordfilePath, int seconds);
    }


}
