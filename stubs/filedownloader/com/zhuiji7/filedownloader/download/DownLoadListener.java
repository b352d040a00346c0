// Stand-in for the file downloader library's listener (library not served): callbacks of one download task.
package com.zhuiji7.filedownloader.download;

import com.zhuiji7.filedownloader.download.dbcontrol.bean.SQLDownLoadInfo;

public interface DownLoadListener {
    void onStart(SQLDownLoadInfo downLoadInfo);

    void onProgress(SQLDownLoadInfo downLoadInfo, boolean isSupportBreakpoint);

    void onStop(SQLDownLoadInfo downLoadInfo, boolean isSupportBreakpoint);

    void onError(SQLDownLoadInfo downLoadInfo);

    void onSuccess(SQLDownLoadInfo downLoadInfo);
}
