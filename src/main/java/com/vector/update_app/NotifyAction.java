package com.vector.update_app;

/**
 * describe: 广播Action
 */
public class NotifyAction {

    /**
     * app更新安装
     */
    public static final String NOTIFY_APP_UPDATE_ACTION = "app_update";
}
