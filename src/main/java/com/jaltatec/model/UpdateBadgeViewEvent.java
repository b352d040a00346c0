package com.jaltatec.model;

/**
 * 某个会话（userID，"-2" 表示全部）的未读角标需要更新
 */
public class UpdateBadgeViewEvent {
    public String userID;
    public byte chatType;

    public UpdateBadgeViewEvent(String userID, byte chatType) {
        this.userID = userID;
        this.chatType = chatType;
    }
}
