/*
 * Carries the recipient id and notice id of an incoming notice message as an immutable event.
 */
package com.jaltatec.even;

/**
 * 收到通知消息：接收方与通知 id
 */
public class NoticeMessageEvent {
    private String toUserId;
    private String noticeId;

    public NoticeMessageEvent(String toUserId, String noticeId) {
        this.toUserId = toUserId;
        this.noticeId = noticeId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getNoticeId() {
        return noticeId;
    }
}
