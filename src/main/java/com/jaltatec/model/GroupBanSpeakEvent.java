package com.jaltatec.model;

/**
 * 群禁言变化：整个群（userId 为 0）或群中的一个成员
 */
public class GroupBanSpeakEvent {
    private int groupId;
    private int userId;
    private boolean banSpeak;

    public GroupBanSpeakEvent(int groupId, boolean banSpeak) {
        this(groupId, 0, banSpeak);
    }

    public GroupBanSpeakEvent(int groupId, int userId, boolean banSpeak) {
        this.groupId = groupId;
        this.userId = userId;
        this.banSpeak = banSpeak;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isBanSpeak() {
        return banSpeak;
    }
}
