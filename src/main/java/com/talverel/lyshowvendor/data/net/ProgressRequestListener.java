/*
 * Callback for upload progress: bytes written so far, total length, and whether it is done.
 */
package com.talverel.lyshowvendor.data.net;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
