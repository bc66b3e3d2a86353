package com.qualevia.teacher.utils;

import com.qualevia.teacher.api.ServiceFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp on the calling thread, reporting the bytes read as they arrive.
 */
public class FileDownloader {

    private static final int BUFFER_SIZE = 8192;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new ServiceFactory.HostRedirectInterceptor())
            .build();

    public interface ProgressListener {

        /**
         * done is true when bytesRead has reached contentLength.
         */
        void onProgress(long bytesRead, long contentLength, boolean done);

        /**
         * Called once at the end, whether the download succeeded or failed.
         */
        void onFinish();
    }

    /**
     * Saves url as dir/name (dir is created if missing). Blocks until done; run it off the main thread.
     *
     * @return true if the whole file was saved
     */
    public boolean download(String url, String dir, String name, ProgressListener listener) {
        File directory = new File(dir);
        if (!directory.exists()) {
            // If mkdirs fails, opening the output file throws IOException and download returns
            // false.
            directory.mkdirs();
        }
        File file = new File(directory, name);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            // This is -1 when the server sends no length, and then done is never true inside the
            // loop.
            long contentLength = body.contentLength();
            long bytesRead = 0;
            byte[] buffer = new byte[BUFFER_SIZE];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    bytesRead += read;
                    if (listener != null) {
                        // Example: a 20000-byte body read in full 8192-byte chunks reports 8192,
                        // 16384 and 20000, with done only on the last.
                        listener.onProgress(bytesRead, contentLength, bytesRead == contentLength);
                    }
                }
            }
            if (contentLength < 0 && listener != null) {
                // unknown length: the end of the stream is the whole file
                listener.onProgress(bytesRead, bytesRead, true);
            }
            return true;
        } catch (IOException e) {
            // Removes the partial file; the directory created above stays.
            file.delete();
            return false;
        } finally {
            // Runs on every path, including the early false return for a failed response.
            if (listener != null) {
                listener.onFinish();
            }
        }
    }
}
