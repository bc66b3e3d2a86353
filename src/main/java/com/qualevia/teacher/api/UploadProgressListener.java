/*
 * Callback receiving bytes sent, total bytes, and whether both are equal.
 */
package com.qualevia.teacher.api;

public interface UploadProgressListener {

        void onProgress(long currentBytes, long totalBytes, boolean done);

}
