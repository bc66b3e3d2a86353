package com.qualevia.teacher.api;

import h.e0;
import h.x;

import i.a0;
import i.m;
import i.m0;
import i.n;

import java.io.IOException;

/**
 * Wraps another body and reports cumulative bytes written to the listener while the delegate
 * writes.
 */
public final class ProgressRequestBody<T> extends e0 {

    private e0 delegate;
    private UploadCallback<T> listener;
    private n bufferedSink;

    public ProgressRequestBody(e0 delegate, UploadCallback<T> listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public x contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(n sink) throws IOException {
        // The wrapper is built once and reused, so a later writeTo keeps the counters of the first
        // and bytesWritten keeps growing.
        if (bufferedSink == null) {
            bufferedSink = a0.a(wrapSink(sink));
        }
        delegate.writeTo(bufferedSink);
        // Flush pushes buffered bytes through the counting sink so the final progress call fires
        // before return.
        bufferedSink.flush();
    }

    private m0 wrapSink(m0 sink) {
        return new i.r(sink) {
            long bytesWritten = 0;
            long totalBytes = 0;

            @Override
            public void b(m source, long byteCount) throws IOException {
                super.b(source, byteCount);
                // Total is read lazily on the first write; a delegate length of 0 or -1 is read
                // again and is never corrected.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                // listener is not null-checked here, so it must not be null.
                listener.onUploadProgress( totalBytes,bytesWritten);
            }
        };
    }

}
