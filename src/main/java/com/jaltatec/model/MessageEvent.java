package com.jaltatec.model;

/**
 * 会话列表项变化：type 1 新增或更新，2 删除
 */
public class MessageEvent {
    private ChatListItem chatListItem;
    private int type;

    public MessageEvent(ChatListItem chatListItem, int type) {
        this.chatListItem = chatListItem;
        this.type = type;
    }

    public ChatListItem getChatListItem() {
        return chatListItem;
    }

    public int getType() {
        return type;
    }
}
