package com.jaltatec.model;

import com.jaltatec.chat.User;
import java.util.List;

/**
 * 群组及其成员
 */
public class Group {
    private int groupId;
    private int loginUserId;
    private String groupName;
    private String englihName;
    private String avatar;
    private int groupType;
    private String recommond;
    private boolean isTop;
    private boolean isBother;
    private boolean banSpeak;
    private boolean exist;
    private List<User> users;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(int loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getEnglihName() {
        return englihName;
    }

    public void setEnglihName(String englihName) {
        this.englihName = englihName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getRecommond() {
        return recommond;
    }

    public void setRecommond(String recommond) {
        this.recommond = recommond;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsBother() {
        return isBother;
    }

    public void setIsBother(boolean isBother) {
        this.isBother = isBother;
    }

    public boolean getBanSpeak() {
        return banSpeak;
    }

    public void setBanSpeak(boolean banSpeak) {
        this.banSpeak = banSpeak;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
