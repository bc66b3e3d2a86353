package com.qualevia.teacher.ccplay.media;

import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Callbacks of MediaPlayerFragment to the screen that hosts it (WkPlayActivity): the MediaPlayer
 * events, the play position once a second, a newly opened video and the saved state.
 */
public interface PlaybackListener {

    /**
     * Called from openVideo before the new player is created.
     */
    void onVideoSet(Uri uri);

    void onPrepared(MediaPlayer mediaPlayer);

    void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);

    void onInfo(MediaPlayer mediaPlayer, int what, int extra);

    /**
     * Position and duration in milliseconds, reported about once a second while playing.
     */
    void updateProgress(int lastPos, int duration);

    void onCompletion(MediaPlayer mediaPlayer);

    /**
     * Also called when the source cannot be opened; onCompletion does not follow.
     */
    void onError(MediaPlayer mediaPlayer, int what, int extra);

    /**
     * Called when the fragment saves its state; completed tells whether the video played to the
     * end.
     */
    void onStateSaved(boolean completed);
}
