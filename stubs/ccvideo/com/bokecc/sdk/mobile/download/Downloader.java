// Stand-in for the CC video SDK's Downloader (com.bokecc.sdk.mobile.download), whose vendor jar and
// video host can't be had. It downloads the video's bytes from the video host (the setting
// "qualevia.ccvideo": by default the stand-in backend's "ccvideo/") into the given file, block by
// block, on its own thread. Each report reaches the listener on the main thread, and the next block
// is read only after the listener has heard the last one, so a pause takes effect at once. start()
// and resume() go on from the bytes already in the file; pause() keeps them.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class Downloader {

    /** Status given with a failure: the download stands paused. */
    private static final int PAUSED = 300;
    private static final int FINISHED = 400;
    private static final int BLOCK = 1024;

    private final File file;
    private final String videoId;
    private final String userId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private DownloadListener listener;
    private Transfer transfer;

    public Downloader(File file, String videoId, String userId, String apiKey) {
        this.file = file;
        this.videoId = videoId;
        this.userId = userId;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        pause();
        transfer = new Transfer();
        transfer.start();
    }

    public void resume() {
        start();
    }

    public synchronized void pause() {
        if (transfer != null) {
            transfer.stopped = true;
            transfer = null;
        }
    }

    /** One run of the download, until it ends, fails or is paused. */
    private class Transfer extends Thread {

        volatile boolean stopped;

        Transfer() {
            super("cc-downloader-" + videoId);
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                download();
            } catch (IOException e) {
                fail(ErrorCode.NETWORK_ERROR, e.toString());
            }
        }

        private void download() throws IOException {
            long done = file.length();
            String url = VideoHost.videoUrl(videoId) + "?user_id=" + Uri.encode(userId);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && done > 0) {
                // the file already holds the whole video
                tell(new Runnable() {
                    @Override
                    public void run() {
                        listener.handleStatus(videoId, FINISHED);
                    }
                });
                return;
            }
            if (code == 404) {
                fail(ErrorCode.INVALID_REQUEST, "no video " + videoId);
                return;
            }
            if (code != 200 && code != 206) {
                fail(ErrorCode.PROCESS_FAIL, "HTTP " + code + " for video " + videoId);
                return;
            }
            if (code == 200) {
                done = 0; // the host sent the whole video: the file starts again
            }
            final long total = done + connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                byte[] block = new byte[BLOCK];
                for (int n = read(in, block); n > 0 && !stopped; n = read(in, block)) {
                    out.write(block, 0, n);
                    out.flush();
                    done += n;
                    final long finished = done;
                    if (!tell(new Runnable() {
                        @Override
                        public void run() {
                            listener.handleProcess(finished, total, videoId);
                        }
                    })) {
                        return;
                    }
                }
            }
            if (!stopped) {
                tell(new Runnable() {
                    @Override
                    public void run() {
                        listener.handleStatus(videoId, FINISHED);
                    }
                });
            }
        }

        /** Fills the block as far as the stream goes; 0 at its end. */
        private int read(InputStream in, byte[] block) throws IOException {
            int filled = 0;
            for (int n; filled < block.length && (n = in.read(block, filled, block.length - filled)) > 0; ) {
                filled += n;
            }
            return filled;
        }

        private void fail(final ErrorCode code, final String message) {
            tell(new Runnable() {
                @Override
                public void run() {
                    listener.handleException(new DreamwinException(code, message), PAUSED);
                }
            });
        }

        /**
         * Runs the report on the main thread unless paused, and waits until it has run; false when
         * the download was paused meanwhile.
         */
        private boolean tell(final Runnable report) {
            final CountDownLatch told = new CountDownLatch(1);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!stopped && listener != null) {
                        report.run();
                    }
                    told.countDown();
                }
            });
            try {
                while (!stopped) {
                    if (told.await(100, TimeUnit.MILLISECONDS)) {
                        return !stopped;
                    }
                }
            } catch (InterruptedException e) {
                stopped = true;
            }
            return false;
        }
    }
}
