package com.jaltatec.model;

/**
 * 要求会话列表刷新
 */
public class RefreshChatItemEvent {
    private int type;

    public RefreshChatItemEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
