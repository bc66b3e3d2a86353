/*
 * A video control overlay built entirely in code: a top bar with back button and title, and a
 * bottom bar with play/pause, position, seek bar and duration. show() makes it visible, starts a
 * once-a-second progress refresh through progressRunnable and schedules hideRunnable. Each later
 * show() resets that countdown. A drag on the seek bar sets dragging, which blocks hide() and
 * stops the bar from being overwritten until the drag ends. The seek bar works on a fixed 0..1000
 * scale that is mapped to and from the player's duration in milliseconds.
 */
package com.qualevia.teacher.ccplay.media;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qualevia.teacher.R;

import java.util.Locale;

/**
 * Player controls laid over the video of MediaPlayerFragment: a top bar with back button and
 * title, and a bottom bar with play/pause, position, seek bar and duration. show() shows the
 * controls for a few seconds; the listener hears every change of visibility.
 */
public class MediaControllerView extends FrameLayout {

    /**
     * Milliseconds from the last show() until hideRunnable runs.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    /**
     * ARGB black with alpha 0x99, so both bars are about 60% opaque.
     */
    private static final int BAR_COLOR = 0x99000000;

    public interface OnBackClickListener {
        void onBackClick(View v);
    }

    public interface ControlVisibleListener {
        void onControlVisibleChanged(boolean visiable);
    }

    /**
     * Posts to the main looper, so both runnables touch the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView titleView;
    private final ImageView playView;
    private final TextView positionView;
    private final TextView durationView;
    private final SeekBar seekBar;
    private MediaController.MediaPlayerControl player;
    private OnBackClickListener onBackClickListener;
    private ControlVisibleListener controlVisibleListener;
    /**
     * True while the controls are visible, so repeated show() or hide() calls do not fire the
     * listener twice.
     */
    private boolean showing;
    /**
     * True from touch start to touch end on the seek bar; hide() refuses to act and
     * updateProgress() leaves the bar and position label alone.
     */
    private boolean dragging;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reschedules itself every 1000 ms only while showing; hide() removes the pending post, which
     * ends the loop.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (showing) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public MediaControllerView(Activity activity) {
        super(activity);
        int padding = dp(8);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(BAR_COLOR);
        topBar.setPadding(padding, padding, padding, padding);
        ImageView backView = new ImageView(activity);
        backView.setImageResource(R.drawable.abc_ic_ab_back_material);
        backView.setColorFilter(Color.WHITE);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackClickListener != null) {
                    onBackClickListener.onBackClick(v);
                }
            }
        });
        topBar.addView(backView, new LinearLayout.LayoutParams(dp(32), dp(32)));
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(padding, 0, 0, 0);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottomBar = new LinearLayout(activity);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(BAR_COLOR);
        bottomBar.setPadding(padding, padding, padding, padding);
        playView = new ImageView(activity);
        playView.setImageResource(android.R.drawable.ic_media_play);
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        bottomBar.addView(playView, new LinearLayout.LayoutParams(dp(32), dp(32)));
        positionView = timeText(activity);
        bottomBar.addView(positionView);
        seekBar = new SeekBar(activity);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    // Previews the target time without seeking. It multiplies in long to avoid int
                    // overflow. For example, a duration of 600000 ms at progress 250 gives 150000
                    // ms, shown as "02:30".
                    long position = (long) player.getDuration() * progress / 1000L;
                    positionView.setText(formatTime((int) position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                // Cancels the pending hide so the bars cannot vanish mid-drag.
                handler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Cleared before show() so the newly scheduled hide can take effect.
                dragging = false;
                if (player != null) {
                    player.seekTo((int) ((long) player.getDuration() * bar.getProgress() / 1000L));
                }
                // Restarts the visibility countdown now that the drag is over.
                show();
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        durationView = timeText(activity);
        bottomBar.addView(durationView);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Starts hidden, which matches showing being false.
        setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setControlVisibleListener(ControlVisibleListener listener) {
        this.controlVisibleListener = listener;
    }

    /**
     * The player the buttons and the seek bar drive (the hosting MediaPlayerFragment).
     */
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
        // Redraws at once so the labels reflect the new player without waiting for show().
        updateProgress();
    }

    /**
     * Shows the controls and hides them again after three seconds.
     */
    public void show() {
        // Only the first call makes the view visible, starts the progress loop and notifies the
        // listener. Calls while already showing just refresh the controls and restart the timer.
        if (!showing) {
            showing = true;
            setVisibility(VISIBLE);
            handler.post(progressRunnable);
            if (controlVisibleListener != null) {
                controlVisibleListener.onControlVisibleChanged(true);
            }
        }
        updateProgress();
        // Removing before posting keeps a single pending hide, so each call extends the timeout
        // instead of stacking timers.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, DEFAULT_TIMEOUT);
    }

    public void hide() {
        // Does nothing if already hidden or while a seek drag is in progress. The drag-end show()
        // schedules a fresh hide.
        if (!showing || dragging) {
            return;
        }
        showing = false;
        handler.removeCallbacks(hideRunnable);
        // Stops the once-a-second refresh so it no longer runs while the controls are gone.
        handler.removeCallbacks(progressRunnable);
        setVisibility(GONE);
        if (controlVisibleListener != null) {
            controlVisibleListener.onControlVisibleChanged(false);
        }
    }

    public void toggle() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Redraws the play button, position and seek bar from the player.
     */
    public void updateProgress() {
        if (player == null) {
            return;
        }
        boolean playing = player.isPlaying();
        playView.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        if (!dragging) {
            // Inverse of the drag mapping. For example, position 150000 of 600000 ms gives 1000 ×
            // 150000 / 600000 = 250. A zero or unknown duration shows 0 and avoids dividing by
            // zero.
            seekBar.setProgress(duration > 0 ? (int) (1000L * position / duration) : 0);
            positionView.setText(formatTime(position));
        }
        // The duration label updates even during a drag, because dragging does not change it.
        durationView.setText(formatTime(duration));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending hide and progress posts so they stop once the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    private void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // Keeps the controls up after a tap and redraws the play/pause icon from the player's new
        // state.
        show();
    }

    private TextView timeText(Activity activity) {
        TextView textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding(dp(6), 0, dp(6), 0);
        // Starts at formatTime(0), "00:00", until a player supplies real times.
        textView.setText(formatTime(0));
        return textView;
    }

    private int dp(int value) {
        // Converts density-independent pixels to pixels for this display; the cast truncates any
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    static String formatTime(int millis) {
        // Negative input is clamped to zero. For example, 3725000 ms is 3725 s, which is 1 h, 2
        // min and 5 s, giving "1:02:05". Locale.US keeps the digits ASCII whatever the device
        // locale.
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
