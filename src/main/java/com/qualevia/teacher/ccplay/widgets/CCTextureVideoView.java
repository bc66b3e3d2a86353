/*
 * Plays video through a MediaPlayer that draws into this TextureView, and tracks two states:
 * currentState, what the player is doing, and targetState, what callers asked for. setVideoURI
 * opens a fresh player and prepares it asynchronously. A start or seekTo made before preparation
 * is only recorded in targetState or seekWhenPrepared, and preparedListener replays it. Player
 * events update the state and then notify the attached CCMediaController and the host's listeners.
 * The SurfaceTexture callbacks hand the texture's Surface to the current player, and
 * applyScaleType fits the picture with a transform matrix whenever the video size or the view size
 * changes.
 */
package com.qualevia.teacher.ccplay.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

/**
 * Video view on a TextureView and a MediaPlayer, for CC videos. It plays
 * "ccvideo://local?...&video_path=FILE" and "ccvideo://remote?...&video_id=ID" through the local
 * DRM server on the port given by setDrmPort, and any other URI as it is. Calls made
 * before the player is prepared (start, seekTo) are applied once it is. Errors, including a source
 * that cannot be opened, go to the error listener.
 */
public class CCTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * isInPlaybackState counts PREPARED, PLAYING, PAUSED and COMPLETED as the states in which the
     * player may be queried and driven.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private Uri uri;
    /**
     * Stays 0 until set, and setDataSource rejects ccvideo URIs unless the port is positive.
     */
    private int drmPort;
    private MediaPlayer player;
    private Surface surface;
    private int currentState = STATE_IDLE;
    /**
     * The state callers asked for. openVideo leaves it untouched, so a start requested earlier
     * carries over to the new player.
     */
    private int targetState = STATE_IDLE;
    /**
     * Position in milliseconds to seek to once prepared; 0 means no seek is pending.
     */
    private int seekWhenPrepared;
    private int videoWidth;
    private int videoHeight;
    private CCMediaController mediaController;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public CCTextureVideoView(Context context) {
        this(context, null);
    }

    public CCTextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CCTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The local port of the DRMServer that remote videos are played through. */
    public void setDrmPort(int drmPort) {
        this.drmPort = drmPort;
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // Any seek still pending for the previous source is dropped.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setMediaController(CCMediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (mediaController != null) {
            mediaController.setPlayer(this);
            attachMediaController();
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void start() {
        // Before preparation only targetState changes, and preparedListener calls start later.
        if (isInPlaybackState()) {
            player.start();
            currentState = STATE_PLAYING;
            if (mediaController != null) {
                mediaController.updatePausePlay();
            }
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        // Even when nothing is playing yet, targetState becomes PAUSED, which cancels a start
        // requested before preparation.
        if (isInPlaybackState() && player.isPlaying()) {
            player.pause();
            currentState = STATE_PAUSED;
            if (mediaController != null) {
                mediaController.updatePausePlay();
            }
        }
        targetState = STATE_PAUSED;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            player.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // -1 until prepared; CCMediaController treats a duration of 0 or less as unknown.
        return isInPlaybackState() ? player.getDuration() : -1;
    }

    /** Stops playback and frees the player; a later setVideoURI opens a new one. */
    public void release() {
        releasePlayer();
    }

    public void releasePlayer() {
        if (player != null) {
            // After this, the getters return 0 and -1, and start only records a target until a new
            // source is prepared.
            player.reset();
            player.release();
            player = null;
        }
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    private boolean isInPlaybackState() {
        return player != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        // A new source drops the old player, but keeps a start requested for it.
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        currentState = STATE_IDLE;
        videoWidth = 0;
        videoHeight = 0;
        try {
            player = new MediaPlayer();
            player.setOnPreparedListener(preparedListener);
            player.setOnVideoSizeChangedListener(sizeChangedListener);
            player.setOnCompletionListener(completionListener);
            player.setOnErrorListener(errorListener);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Can throw for a bad ccvideo URI or an unreadable source; the catch below turns that
            // into an error callback.
            setDataSource(player, uri);
            // If the texture is not ready yet, onSurfaceTextureAvailable gives the player its
            // surface later.
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setScreenOnWhilePlaying(true);
            // Returns at once; the result arrives in preparedListener or errorListener.
            player.prepareAsync();
            currentState = STATE_PREPARING;
            if (mediaController != null) {
                mediaController.onPlayerPreparing();
            }
        } catch (Exception e) {
            // The source cannot be opened: reported like any player error.
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            // The field is cleared before the callback runs, so anything the error listener calls
            // sees no player. The failed instance is released afterwards, and it is null if the
            // constructor itself threw.
            MediaPlayer failed = player;
            player = null;
            errorListener.onError(failed, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            if (failed != null) {
                failed.release();
            }
        }
    }

    private void setDataSource(MediaPlayer player, Uri uri) throws Exception {
        if ("ccvideo".equals(uri.getScheme())) {
            if ("local".equals(uri.getHost())) {
                String path = uri.getQueryParameter("video_path");
                if (path == null || path.length() == 0 || drmPort <= 0) {
                    throw new IllegalArgumentException("No video_path or DRM port for " + uri);
                }
                player.setDataSource("http://127.0.0.1:" + drmPort + "/?video_path=" + Uri.encode(path));
            } else {
                String videoId = uri.getQueryParameter("video_id");
                if (videoId == null || videoId.length() == 0 || drmPort <= 0) {
                    throw new IllegalArgumentException("No video_id or DRM port for " + uri);
                }
                player.setDataSource("http://127.0.0.1:" + drmPort + "/?video_id=" + Uri.encode(videoId));
            }
        } else {
            player.setDataSource(getContext(), uri);
        }
    }

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // The state is set before the host listener runs, so it can already read the duration.
            // The pending seek that follows goes straight to the player because the view is now in
            // a playback state.
            currentState = STATE_PREPARED;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            applyScaleType();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            // The currentState check skips start when the host's onPrepared has already started
            // playback.
            if (targetState == STATE_PLAYING && currentState != STATE_PLAYING) {
                start();
            }
            if (mediaController != null) {
                mediaController.onPlayerPrepared();
            }
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener sizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoWidth = width;
            videoHeight = height;
            applyScaleType();
        }
    };

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            currentState = STATE_COMPLETED;
            // targetState is reset as well, so a later setVideoURI does not start on its own.
            targetState = STATE_COMPLETED;
            if (mediaController != null) {
                mediaController.onPlayerCompleted();
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        }
    };

    private final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (mediaController != null) {
                mediaController.onPlayerError();
            }
            // Returning true tells MediaPlayer that the error is handled, so it does not call its
            // own completion callback; this code calls the host's completion listener instead when
            // the host error listener is missing or returns false.
            if (onErrorListener != null && onErrorListener.onError(mp, what, extra)) {
                return true;
            }
            // Not handled: the playback ends as if completed.
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
            return true;
        }
    };

    /** Fits the picture inside the view, centred; the texture itself fills the view. */
    private void applyScaleType() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        Matrix matrix = new Matrix();
        // When any size is still unknown, the identity matrix leaves the texture stretched over
        // the whole view.
        if (videoWidth > 0 && videoHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            // Example: view 1080×1920 and video 1920×1080 give scale = min(0.5625, 1.78) = 0.5625,
            // sx = 1.0 and sy = 607.5 / 1920 ≈ 0.316 around the centre, so the picture spans the
            // full width and is 607.5 px tall.
            float scale = Math.min((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
            matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        }
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyScaleType();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers setMediaController being called before this view had a parent.
        attachMediaController();
    }

    private void attachMediaController() {
        if (mediaController != null && getParent() instanceof ViewGroup) {
            mediaController.attachTo(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so that ACTION_UP arrives here. Any gesture that ends, a drag
        // included, counts as a click and toggles the controls.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mediaController != null) {
            mediaController.toggle();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Wraps the new texture. If no player exists yet, openVideo attaches this surface when it
        // creates one.
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
        applyScaleType();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        applyScaleType();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            // The player lets go of the surface before it is released; returning true lets
            // TextureView release the SurfaceTexture itself.
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
