/*
 * Callback for objects that refresh when a download matching their ID changes.
 */
package com.jaltatec.http.download;

/**
 * 观察者模式，多线程改变数据库状态时通知所有的状态观察者
 *
 */

public interface DownloadTaskObserve {
    //在观察者中拿到自己被观察的对象的appId 和观察者中的appId一致时,就可以做出相应的状态更新动作了
    String getAppId();

    void update(String appId);
}
