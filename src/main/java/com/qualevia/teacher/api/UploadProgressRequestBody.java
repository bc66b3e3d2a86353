/*
 * Wraps another RequestBody and reports each write, through a counting ForwardingSink, to an
 * optional UploadProgressListener as current bytes, total bytes and a done flag. writeTo must
 * flush its buffered sink so the last bytes, and the final callback, arrive before it returns.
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

/**
 * 上传文件的进度的实体
 */
public class UploadProgressRequestBody extends RequestBody {

    private RequestBody delegate;
    private UploadProgressListener listener;
    private BufferedSink bufferedSink;

    public UploadProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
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
        bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0;
            long totalBytes = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // A total of 0 is re-read on the next write, while an unknown length of -1 is
                // kept.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                if (listener != null) {
                    // done is true only when the count equals the length, e.g. 10000 of 10000;
                    // with a length of -1 it stays false.
                    listener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
                }
            }
        };
    }

}
