/*
 * Wraps another RequestBody so an upload can be watched. Type and length come from the wrapped
 * body, and writeTo sends its bytes through a counting sink that calls the listener after each
 * write with the running total, the length and whether the two are equal.
 */
package com.talverel.lyshowvendor.data.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Writes the delegate body and reports the bytes written so far to the listener, which may be
 * null.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;

    private final ProgressRequestListener progressRequestListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressRequestListener) {
        this.requestBody = requestBody;
        this.progressRequestListener = progressRequestListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing. If the wrapped body reports -1 for an unknown length, the done
        // flag can never become true.
        final long contentLength = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The bytes are counted only after the delegate write returns, so a chunk whose
                // write throws is never reported.
                super.write(source, byteCount);
                bytesWritten += byteCount;
                if (progressRequestListener != null) {
                    progressRequestListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            }
        });
        requestBody.writeTo(counting);
        // Without this flush, bytes still held in the wrapping buffer would not reach sink, and
        // the final progress call would not happen.
        counting.flush();
    }
}
