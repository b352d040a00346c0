/*
 * Wraps one IMStruct002 system message as a live-video notification event; the message can be
 * replaced after construction.
 */
package com.jaltatec.even;

import com.jaltatec.struct.IMStruct002;

/**
 * 直播消息通知
 */
public class LiveVideoSysEvent {
    IMStruct002 imStruct002;/*系统消息*/

    public LiveVideoSysEvent(IMStruct002 imStruct002) {
        this.imStruct002 = imStruct002;
    }

    public IMStruct002 getImStruct002() {
        return imStruct002;
    }

    public void setImStruct002(IMStruct002 imStruct002) {
        this.imStruct002 = imStruct002;
    }
}
