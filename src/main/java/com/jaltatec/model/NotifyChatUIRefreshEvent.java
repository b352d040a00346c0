package com.jaltatec.model;

/**
 * 聊天界面需要刷新
 */
public class NotifyChatUIRefreshEvent {
}
