package com.qualevia.teacher.api;

/**
 * Told the progress of an upload of a T, as the bytes of the request body are written.
 */
public interface UploadCallback<T> {

    /**
     * total is the whole body size; written counts bytes sent so far.
     */
    void onUploadProgress(long total, long written);
}
