package com.jaltatec.http.download;

/**
 * 文件的下载状态
 */

public  interface State {
    int DOWNLOADING = 0;//正在下载
    int DOWNLOAD_NOT = 1;//下载但还未下载
    /**
     * The values are not in sequence: WAIT is 3 and COMPLETED is 2, so compare states by name, not
     * by order.
     */
    int DOWNLOAD_WAIT = 3;//等待队列
    int DOWNLOAD_COMPLETED = 2;//下载完成
    int DOWNLOAD_ERROR = -1;//下载失败
    int DOWNLOAD_STOP = 4;//暂停
}
