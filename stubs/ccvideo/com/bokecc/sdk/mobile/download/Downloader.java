// Stand-in for the CC video SDK's Downloader (com.bokecc.sdk.mobile.download). The CC video host
// and its vendor jar can't be had, so this downloader fetches nothing: start() and resume() report
// a failed request through the listener. The report is posted to the main looper, so it arrives
// after the caller has finished starting the task.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class Downloader {

    private final File file;
    private final String videoId;
    private DownloadListener listener;
    private volatile boolean paused;

    public Downloader(File file, String videoId, String userId, String apiKey) {
        this.file = file;
        this.videoId = videoId;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void start() {
        paused = false;
        fail();
    }

    public void resume() {
        paused = false;
        fail();
    }

    public void pause() {
        paused = true;
    }

    private void fail() {
        final DownloadListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    l.handleException(new DreamwinException(ErrorCode.PROCESS_FAIL,
                            "CC video service is not available: " + videoId), 0);
                }
            }
        });
    }
}
