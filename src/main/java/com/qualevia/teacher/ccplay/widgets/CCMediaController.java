/*
 * Builds the playback controls in code and keeps them in step with a CCTextureVideoView. The video
 * view hooks the controls in through setPlayer and attachTo, forwards taps to toggle, and reports
 * preparing, prepared, completion and errors, which set the state message and the pause/play icon.
 * show() starts two runnables on this view's message queue: showProgress refreshes the position,
 * seek bar and duration each second while the controls are shown, and fadeOut hides the controls
 * after a timeout, but only while playing. The seek bar works in per-mille of the player's
 * duration, and each visibility change goes out through ControlVisibleListener.
 */
package com.qualevia.teacher.ccplay.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Playback controls laid over a CCTextureVideoView: a top bar with a back button, the title and a
 * state message, and a bottom bar with play/pause, the position, a seek bar and the duration.
 * Tapping the video shows or hides the controls; while playing they hide
 * themselves after a few seconds.
 */
public class CCMediaController extends FrameLayout {

    /**
     * Milliseconds before fadeOut hides the controls when show() is called with no argument.
     */
    private static final int DEFAULT_TIMEOUT = 3000;

    public interface BackClickListener {
        void onBackClick(View v);
    }

    public interface ControlVisibleListener {
        void onControlVisibleChanged(boolean isShow);
    }

    private final Activity activity;
    private CCTextureVideoView player;
    private BackClickListener backClickListener;
    private ControlVisibleListener controlVisibleListener;
    /**
     * showing mirrors this view's visibility so that ControlVisibleListener hears only real
     * changes; dragging is true while the user holds the seek bar and keeps updateProgress from
     * moving the thumb.
     */
    private boolean showing;
    private boolean dragging;
    /**
     * Kept so that a message set later by setMessage still obeys the last setMessageVisible call.
     */
    private boolean messageVisible = true;

    private final TextView titleView;
    private final TextView messageView;
    private final ImageButton pauseButton;
    private final TextView currentTimeView;
    private final TextView durationView;
    private final SeekBar seekBar;

    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Re-posts itself every 1000 ms; the chain ends once the controls are hidden or a drag starts,
     * and show() starts it again.
     */
    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (showing && !dragging) {
                postDelayed(this, 1000);
            }
        }
    };

    public CCMediaController(Activity activity) {
        super(activity);
        this.activity = activity;
        int padding = dp(8);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB colour: black at alpha 0x99, so the video stays partly visible behind the bar.
        topBar.setBackgroundColor(0x99000000);
        TextView backButton = textView(22);
        backButton.setText("‹");
        backButton.setPadding(padding * 2, 0, padding * 2, 0);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the back button falls back to the activity's own back
                // handling.
                if (backClickListener != null) {
                    backClickListener.onBackClick(v);
                } else {
                    CCMediaController.this.activity.onBackPressed();
                }
            }
        });
        topBar.addView(backButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(0, padding, padding, padding);
        titleView = textView(16);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        messageView = textView(12);
        messageView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(messageView);
        // A zero width with weight 1 gives the text column all of the remaining width, so a long
        // title is cut with an ellipsis and does not push the bar wider.
        topBar.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottomBar = new LinearLayout(activity);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x99000000);
        bottomBar.setPadding(0, 0, padding, 0);
        pauseButton = new ImageButton(activity);
        pauseButton.setBackgroundColor(Color.TRANSPARENT);
        // Starts on the play icon because no player is set yet; updatePausePlay corrects it later.
        pauseButton.setImageResource(android.R.drawable.ic_media_play);
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.start();
                    }
                }
                // The icon is read back from isPlaying instead of being flipped, and show()
                // restarts the timer, so a pause leaves the controls up because show() posts
                // fadeOut only while playing.
                updatePausePlay();
                show();
            }
        });
        bottomBar.addView(pauseButton);
        currentTimeView = textView(12);
        currentTimeView.setText(formatTime(0));
        bottomBar.addView(currentTimeView);
        seekBar = new SeekBar(activity);
        // Progress runs from 0 to 1000, that is, per mille of the duration.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user moves seek the player. setProgress from updateProgress arrives with
                // fromUser false, so it does not loop back into seekTo.
                if (fromUser && player != null) {
                    long duration = player.getDuration();
                    if (duration > 0) {
                        // Long arithmetic keeps duration * progress from overflowing. For example,
                        // duration 90 000 ms and progress 250 give 90 000 * 250 / 1000 = 22 500
                        // ms.
                        int position = (int) (duration * progress / 1000L);
                        player.seekTo(position);
                        currentTimeView.setText(formatTime(position));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Stays shown while the user drags.
                show(0);
                dragging = true;
                // show(0) has just posted showProgress; removing it stops refreshes during the
                // drag, and the zero timeout leaves no fadeOut pending.
                removeCallbacks(showProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // Restarts both the refresh chain and the fade timer now that the drag is over.
                show();
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        durationView = textView(12);
        durationView.setText(formatTime(0));
        bottomBar.addView(durationView);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Hidden until show() is called or the video is tapped.
        setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Whether the state line under the title (loading, finished, failed) is shown. */
    public void setMessageVisible(boolean visible) {
        messageVisible = visible;
        // The line is shown only when it is allowed and already holds text.
        messageView.setVisibility(visible && messageView.length() > 0 ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(BackClickListener listener) {
        backClickListener = listener;
    }

    public void setControlVisibleListener(ControlVisibleListener listener) {
        controlVisibleListener = listener;
    }

    /** Shows the controls; while playing they hide again after a few seconds. */
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    public void showController() {
        show();
    }

    /**
     * A timeout of zero or less keeps the controls up until hide() is called. Each call removes
     * pending callbacks before posting, so only one showProgress chain and at most one fadeOut are
     * ever queued.
     */
    void show(int timeout) {
        if (!showing) {
            showing = true;
            setVisibility(VISIBLE);
            if (controlVisibleListener != null) {
                controlVisibleListener.onControlVisibleChanged(true);
            }
        }
        updatePausePlay();
        removeCallbacks(showProgress);
        post(showProgress);
        removeCallbacks(fadeOut);
        if (timeout > 0 && player != null && player.isPlaying()) {
            postDelayed(fadeOut, timeout);
        }
    }

    /**
     * Both runnables are cancelled first, so neither a queued refresh nor a later fade acts on
     * hidden controls.
     */
    void hide() {
        removeCallbacks(fadeOut);
        removeCallbacks(showProgress);
        if (showing) {
            showing = false;
            setVisibility(GONE);
            if (controlVisibleListener != null) {
                controlVisibleListener.onControlVisibleChanged(false);
            }
        }
    }

    void toggle() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    void setPlayer(CCTextureVideoView player) {
        this.player = player;
        updatePausePlay();
    }

    /** Lays the controls over the video view, in the video view's parent. */
    void attachTo(CCTextureVideoView anchor) {
        // The anchor must already have a ViewGroup parent; attachMediaController checks this.
        // Inserting at the anchor's index + 1 stacks the controls directly over the video, and the
        // early return avoids removing and re-adding the view when it is already in place.
        ViewGroup parent = (ViewGroup) anchor.getParent();
        if (getParent() == parent) {
            return;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, parent.indexOfChild(anchor) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void onPlayerPreparing() {
        setMessage("正在加载…");
    }

    void onPlayerPrepared() {
        // Clearing the message and refreshing at once shows the real duration without waiting for
        // the next tick.
        setMessage(null);
        updateProgress();
        updatePausePlay();
    }

    void onPlayerCompleted() {
        setMessage("播放完成");
        updatePausePlay();
        // A zero timeout keeps the controls on screen at the end of the video.
        show(0);
    }

    void onPlayerError() {
        setMessage("视频加载失败");
        updatePausePlay();
    }

    void updatePausePlay() {
        boolean playing = player != null && player.isPlaying();
        pauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        // Skipped during a drag so that the thumb stays under the finger.
        if (player == null || dragging) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        // Before preparation, getDuration returns -1, so the seek bar and duration are left as
        // they are. For example, position 30 000 of 120 000 gives progress 250.
        if (duration > 0) {
            seekBar.setProgress((int) (1000L * position / duration));
            durationView.setText(formatTime(duration));
        }
        currentTimeView.setText(formatTime(position));
    }

    private void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(messageVisible && !TextUtils.isEmpty(message) ? VISIBLE : GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Queued runnables are dropped so that none of them runs on a detached view.
        removeCallbacks(fadeOut);
        removeCallbacks(showProgress);
        super.onDetachedFromWindow();
    }

    private TextView textView(int sp) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(int dp) {
        // Adding 0.5 rounds to the nearest pixel: dp(5) at density 1.5 gives 7.5 + 0.5 = 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String formatTime(int millis) {
        // Negative input is clamped to zero. 3 725 000 ms is 3725 s and formats as "1:02:05"; 65
        // 000 ms formats as "01:05". Locale.US keeps the digits ASCII.
        int totalSeconds = Math.max(0, millis) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
