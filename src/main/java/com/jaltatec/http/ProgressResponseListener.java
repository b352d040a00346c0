/*
 * Callback that reports how many response bytes have been read so far.
 */
package com.jaltatec.http;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
