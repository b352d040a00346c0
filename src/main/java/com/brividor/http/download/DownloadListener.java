/*
 * Callbacks for a download: percent progress, the finished file, or the failure cause.
 */
package com.brividor.http.download;

import java.io.File;

public interface DownloadListener {
    /**
     * Percent complete, computed from bytes read over the reported content length.
     */
    void onDownloading(int i);
    void onDownloadSuccess(File file);
    void onDownloadFailed(Exception e);
}
