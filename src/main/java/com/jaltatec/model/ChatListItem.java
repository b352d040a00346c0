package com.jaltatec.model;

import com.jaltatec.chat.User;
import com.jaltatec.struct.IMStruct002;

/**
 * 最近聊天列表中的一项：对方（用户或群）、最后一条消息、未读数、置顶与免打扰
 */
public class ChatListItem {
    private int loginUserId;
    private int userId;
    private int chatType;
    private IMStruct002 struct002;
    private int badgernum;
    private Boolean isTop;
    private boolean isBother;
    private String name;
    private String avatar;
    private User user;
    private Group group;

    public int getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(int loginUserId) {
        this.loginUserId = loginUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public IMStruct002 getStruct002() {
        return struct002;
    }

    public void setStruct002(IMStruct002 struct002) {
        this.struct002 = struct002;
    }

    public int getBadgernum() {
        return badgernum;
    }

    public void setBadgernum(int badgernum) {
        this.badgernum = badgernum;
    }

    public Boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(Boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsBother() {
        return isBother;
    }

    public void setIsBother(boolean isBother) {
        this.isBother = isBother;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
