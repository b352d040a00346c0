/*
 * Carries the device token reported by the push service as an immutable event.
 */
package com.jaltatec.even;

/**
 * 推送服务给出了设备 token
 */
public class PushTokenEvent {
    private String huaWeiPushToken;

    public PushTokenEvent(String huaWeiPushToken) {
        this.huaWeiPushToken = huaWeiPushToken;
    }

    public String getHuaWeiPushToken() {
        return huaWeiPushToken;
    }
}
