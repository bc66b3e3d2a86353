package com.qualevia.teacher.api;

import h.e0;
import h.x;

import i.a0;
import i.m;
import i.m0;
import i.n;

import java.io.IOException;

/**
 * 上传文件的进度的实体
 */
public class UploadProgressRequestBody extends e0 {

    private e0 delegate;
    private UploadProgressListener listener;
    private n bufferedSink;

    public UploadProgressRequestBody(e0 delegate, UploadProgressListener listener) {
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
        if (bufferedSink == null) {
            bufferedSink = a0.a(wrapSink(sink));
        }
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private m0 wrapSink(m0 sink) {
        return new i.r(sink) {
            long bytesWritten = 0;
            long totalBytes = 0;

            @Override
            public void b(m source, long byteCount) throws IOException {
                super.b(source, byteCount);
                // Total is read on first write; a length of 0 stays unresolved until a nonzero
                // value is returned.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                // listener may be null; progress is then only counted.
                if (listener != null) {
                    // done is true only when the count equals the length exactly, so an unknown
                    // length of -1 never reports done.
                    listener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
                }
            }
        };
    }

}
