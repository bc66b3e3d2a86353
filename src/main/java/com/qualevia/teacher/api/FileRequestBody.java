/*
 * Streams a file as a request body in 2048-byte chunks. Each chunk's running byte count is posted
 * to the main looper, where a ProgressRunnable reports it to the listener as a percentage.
 */
package com.qualevia.teacher.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 2048;
    private File file;
    private ProgressListener listener;
    private String label;

    public FileRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }
    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("file/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        long fileSize = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        FileInputStream in = new FileInputStream(file);
        try {
            int read;
            long uploaded = 0;
            Handler handler = new Handler(Looper.getMainLooper());
            // An empty file ends the loop at once, so no progress is posted and the division in
            // ProgressRunnable is never reached with a zero total.
            while ((read = in.read(buffer)) != -1) {
                // The posted count excludes the chunk about to be written, since uploaded is
                // increased only after posting.
                handler.post(new ProgressRunnable(uploaded, fileSize));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    private class ProgressRunnable implements Runnable {
        private long bytesWritten;
        private long totalBytes;

        public ProgressRunnable(long bytesWritten, long totalBytes) {
            this.bytesWritten = bytesWritten;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            // Multiplies by 100 before dividing, in long arithmetic, so a fraction is not
            // truncated to zero first, e.g. 2048 of 5000 bytes gives 40.
            listener.onProgressUpdate((int) ((100 * bytesWritten) / totalBytes));

        }
    }


    public interface ProgressListener {

        void onStart();

        /**
         * @param progress the uploading percentage
         */
        void onProgressUpdate(int progress);

        void onFinish();
    }
}
