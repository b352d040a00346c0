package com.jaltatec.utils;

/**
 * 实现UI层创建，实现方法
 *
 */
public interface PublicAccoutDownInterface {
    /**
     * 开始下载
     */
    void startDown(float down);

    /**
     * 下载结束，解压或者其他操作
     */
    void downloadOver(String path);

    /**
     * 解压完成
     */
    void unZIPOVER();

    /**
     * 更新进度方法
     *
     * @param scale
     */
    void updateProgress(float scale);

    /**
     * 下载失败，重新下载机制
     */
    void error();

    /**
     * 停止下载回调
     */
    void stop();

}
