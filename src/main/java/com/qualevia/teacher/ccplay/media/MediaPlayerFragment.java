/*
 * Plays one video in a SurfaceView through a MediaPlayer. It also serves as the MediaPlayerControl
 * for a MediaControllerView that it lays over the video, and it passes every player event on to a
 * PlaybackListener. Either openVideo or the first surfaceCreated calls openCurrentVideo, which
 * builds a fresh player and prepares it asynchronously. onPrepared applies any pending seek and
 * starts playback at once only if the fragment is resumed; otherwise it leaves resumeOnStart for
 * onResume. The prepared flag gates every control call, and while playing, progressRunnable on the
 * main handler reports the position once a second.
 */
package com.qualevia.teacher.ccplay.media;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.fragment.app.Fragment;

/**
 * Plays one video in a SurfaceView with a MediaPlayer, under the MediaControllerView given by the
 * host. The host (WkPlayActivity) hears the player's events through its PlaybackListener and opens
 * videos with openVideo(uri, seek); a "ccvideo://remote?...&video_id=ID" is played through the
 * host's DRMServer on the port given by setDrmPort. A tap on the video shows or hides the controls.
 */
public class MediaPlayerFragment extends Fragment implements MediaController.MediaPlayerControl,
        SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * KEY_URI is the argument key for the first uri; KEY_POSITION is the saved-state key whose
     * value comes back as seekOnPrepared.
     */
    private static final String KEY_URI = "uri";
    private static final String KEY_POSITION = "position";

    /**
     * Bound to the main looper, so progressRunnable always runs on the UI thread, whichever thread
     * posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackListener playbackListener;
    private MediaControllerView controller;
    private FrameLayout rootView;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private int drmPort;
    /**
     * Milliseconds to seek to once the next prepare finishes; onPrepared consumes it, and 0 means
     * start from the beginning.
     */
    private int seekOnPrepared;
    /**
     * True only from onPrepared until stop, onError or releasePlayer; every call into mediaPlayer
     * checks it, so nothing touches the player before it is ready or after it has failed.
     */
    private boolean prepared;
    private boolean completed;
    /**
     * Set either when playback was running at onPause or when the video got ready while the
     * fragment was not resumed; onResume clears it and starts the video.
     */
    private boolean resumeOnStart;
    private int bufferPercentage;
    private int videoWidth;
    private int videoHeight;

    /**
     * Reschedules itself every 1000 ms and stops as soon as the player is gone or no longer
     * prepared; start() removes it before posting, so only one chain ever runs.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                if (playbackListener != null) {
                    playbackListener.updateProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * uri may be null: the fragment then waits for openVideo.
     */
    public static MediaPlayerFragment newInstance(Uri uri) {
        // onCreate reads the uri back only when openVideo has not already set one.
        MediaPlayerFragment fragment = new MediaPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_URI, uri);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void setController(MediaControllerView controller) {
        this.controller = controller;
        // The controller drives playback through this fragment's MediaPlayerControl methods; if no
        // view exists yet, onCreateView attaches the controller later.
        controller.setMediaPlayer(this);
        if (rootView != null) {
            attachController();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the null check, a uri passed to openVideo before onCreate would be overwritten
        // by the argument.
        if (getArguments() != null && uri == null) {
            uri = getArguments().getParcelable(KEY_URI);
        }
        // A restored position becomes the seek target of the next prepare.
        if (savedInstanceState != null) {
            seekOnPrepared = savedInstanceState.getInt(KEY_POSITION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        rootView.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(inflater.getContext());
        surfaceView.getHolder().addCallback(this);
        rootView.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // A tap before the video is prepared does nothing, so the controls cannot appear over a
        // player with no duration.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller != null && prepared) {
                    controller.toggle();
                }
            }
        });
        if (controller != null) {
            attachController();
        }
        return rootView;
    }

    /**
     * A view can have only one parent, so addView would throw if the controller were still inside
     * an old root; adding it after the surface draws it on top.
     */
    private void attachController() {
        if (controller.getParent() instanceof ViewGroup) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        rootView.addView(controller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The local port of the DRMServer that CC videos are played through. */
    public void setDrmPort(int drmPort) {
        this.drmPort = drmPort;
    }

    /**
     * Opens uri and starts playing it at seek milliseconds, replacing any video playing now.
     */
    public void openVideo(Uri uri, int seek) {
        // If there is no context yet, openCurrentVideo returns without opening, and the later
        // surfaceCreated opens this uri instead.
        this.uri = uri;
        this.seekOnPrepared = seek;
        if (playbackListener != null) {
            playbackListener.onVideoSet(uri);
        }
        openCurrentVideo();
    }

    private void openCurrentVideo() {
        if (uri == null || getContext() == null) {
            return;
        }
        // Drops any previous player and resets the per-video state, so no events or buffer values
        // from the old video carry over.
        releasePlayer();
        completed = false;
        bufferPercentage = 0;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            if ("ccvideo".equals(uri.getScheme())) {
                mediaPlayer.setDataSource("http://127.0.0.1:" + drmPort + "/?video_id=" + Uri.encode(uri.getQueryParameter("video_id")));
            } else {
                mediaPlayer.setDataSource(getContext(), uri);
            }
            // The surface may not exist yet; in that case surfaceCreated attaches the display
            // later.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Returns at once; onPrepared arrives later, and until then prepared stays false and
            // the getters return 0.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A source the player cannot open is reported like a playback error.
            e.printStackTrace();
            // The player object stays allocated until the next open or onDestroy releases it.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void stop() {
        // A stopped MediaPlayer needs a new prepare, so clearing prepared turns start() into a
        // no-op until the video is opened again; the controller then reads 0 for position and
        // duration.
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        prepared = false;
        handler.removeCallbacks(progressRunnable);
        if (controller != null) {
            controller.updateProgress();
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            completed = false;
            // Removing before posting keeps a repeated start from running two progress loops.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public int getDuration() {
        // Both getters return 0 whenever the player is absent or not prepared.
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pos) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        // The session id can be read without preparing, so only a null player gives 0.
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // The seek happens before start, so playback begins at the saved or requested position.
        if (seekOnPrepared > 0) {
            mp.seekTo(seekOnPrepared);
            seekOnPrepared = 0;
        }
        // A video that gets ready while the screen is away waits for onResume to start it.
        if (isResumed()) {
            start();
        } else {
            resumeOnStart = true;
        }
        if (playbackListener != null) {
            playbackListener.onPrepared(mp);
        }
        if (controller != null) {
            controller.show();
        }
    }

    /**
     * Stops progress reports; the completed flag is later handed to the listener through
     * onStateSaved.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        completed = true;
        handler.removeCallbacks(progressRunnable);
        if (controller != null) {
            controller.updateProgress();
        }
        if (playbackListener != null) {
            playbackListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        handler.removeCallbacks(progressRunnable);
        if (playbackListener != null) {
            playbackListener.onError(mp, what, extra);
        }
        // Returning true tells MediaPlayer that the error was handled, so it does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (playbackListener != null) {
            playbackListener.onInfo(mp, what, extra);
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
        if (playbackListener != null) {
            playbackListener.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Width or height can be 0 when the size is unknown, and fitSurface then leaves the layout
        // unchanged.
        videoWidth = width;
        videoHeight = height;
        fitSurface();
    }

    /**
     * Keeps the video's aspect ratio inside the fragment's area.
     */
    private void fitSurface() {
        if (surfaceView == null || rootView == null || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        // Before the first layout, the root measures 0 and fitting is skipped; surfaceChanged
        // calls fitSurface again once sizes exist.
        int areaWidth = rootView.getWidth();
        int areaHeight = rootView.getHeight();
        if (areaWidth <= 0 || areaHeight <= 0) {
            return;
        }
        int width = areaWidth;
        // The long cast keeps the product from overflowing. Area 1080x1920 with video 1280x720
        // gives a height of 1080*720/1280=607, which fits, so the result is 1080x607. Area
        // 1920x1080 with video 720x1280 gives 3413, which is too tall, so the height becomes 1080
        // and the width 1080*720/1280=607.
        int height = (int) ((long) areaWidth * videoHeight / videoWidth);
        if (height > areaHeight) {
            height = areaHeight;
            width = (int) ((long) areaHeight * videoWidth / videoHeight);
        }
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // An existing player only needs the new surface; with no player yet but a known uri, this
        // is where the video first opens.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        } else if (uri != null) {
            openCurrentVideo();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        fitSurface();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is kept without a display and is given the surface again in the next
        // surfaceCreated.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records whether playback was running before pausing it, so onResume restarts only a
        // video that was playing.
        resumeOnStart = isPlaying();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeOnStart) {
            resumeOnStart = false;
            start();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is restored as seekOnPrepared in onCreate; the listener learns whether the
        // video had finished.
        outState.putInt(KEY_POSITION, getCurrentPosition());
        if (playbackListener != null) {
            playbackListener.onStateSaved(completed);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(progressRunnable);
        if (controller != null && rootView != null) {
            // Removing the controller lets the next onCreateView attach it to a new root; the
            // player outlives the view and is released only in onDestroy.
            rootView.removeView(controller);
        }
        rootView = null;
        surfaceView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressRunnable);
        prepared = false;
        if (mediaPlayer != null) {
            // Reset comes before release; with no player, this only clears prepared and the
            // progress loop.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
