/*
 * Wraps one IMStruct002 message as a task refresh event; the message can be replaced after
 * construction.
 */
package com.jaltatec.even;

import com.jaltatec.struct.IMStruct002;

/**
 * 待办任务、待阅任务刷新
 */
public class TaskRefreshEvent {
    IMStruct002 imStruct002;

    public TaskRefreshEvent(IMStruct002 imStruct002) {
        this.imStruct002 = imStruct002;
    }

    public IMStruct002 getImStruct002() {
        return imStruct002;
    }

    public void setImStruct002(IMStruct002 imStruct002) {
        this.imStruct002 = imStruct002;
    }
}
