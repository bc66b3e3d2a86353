/*
 * Wraps another RequestBody so that each write into the network sink is also counted and reported
 * to an UploadCallback. Length and content type come straight from the wrapped body, and writeTo
 * routes output through a counting ForwardingSink.
 */
package com.qualevia.teacher.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

public final class ProgressRequestBody<T> extends RequestBody {

    private RequestBody delegate;
    private UploadCallback<T> listener;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, UploadCallback<T> listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new wrapper each time, so a later writeTo writes to its own sink with fresh counters.
        bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        // The flush pushes bytes still buffered through the counting sink, so the last progress
        // call fires before writeTo returns.
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0;
            long totalBytes = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Length is fetched on first write; the callback gets total first, then written,
                // e.g. writes of 8192 and 1808 bytes on a 10000-byte body give (10000, 8192) then
                // (10000, 10000).
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                listener.onUploadProgress( totalBytes,bytesWritten);
            }
        };
    }

}
