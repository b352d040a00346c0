/*
 * Mutable per-message download record shared by the manager, the running task and observers.
 */
package com.jaltatec.http.download;

/**
 * cloudgem文件下载信息
 * <p>
 */

public class DownloadInfo {
    public int progress; //下载进度
    public String messageID;
    public String fileID;
    public String fileName;
    public int state; //下载状态
    public String fileSize;
    public long size;
    /**
     * Also serves as the resume offset for the Range request.
     */
    public long downloadSize;//已下载多少大小
    public boolean downloadOnGPRS;
    public String downloadUrl;
}
