/*
 * Plain data holder shared by several views of an IM user: friends and public accounts use the
 * profile fields, group members add the group role, remarks and mute flag, and friend applications
 * add state, read flag, message and time. GroupDBManager builds instances from the GroupUser table
 * joined with User, setting id from the membership row and loginUserId from the current login, so
 * a member whose profile row is missing still carries its id. Fields that a given source does not
 * fill stay at their Java defaults: 0, false or null.
 */
package com.jaltatec.chat;

/**
 * IM 用户：好友、公众号、群成员或申请人。
 * type 0 为普通用户，1 为公众号；群成员另有群内身份、备注与禁言；新朋友申请另有状态、留言与时间。
 */
public class User {
    /**
     * For group members this comes from GroupUser.userId, and it is also the value written back as
     * userId when a membership is saved.
     */
    private int id;
    /**
     * The IM login id the record was read for; GroupDBManager sets it on every member it loads, so
     * records from different logins can be told apart.
     */
    private int loginUserId;
    private int type;
    private int publicType;
    private String name;
    private String nickName;
    private String reMark;
    private String sex;
    private String phone;
    private String mobilePhone;
    private String email;
    private String avatar;
    private String sigNature;
    private int deptId;
    private String sortLetters;
    private boolean isTop;
    private boolean isBother;
    private boolean isImportantContacts;
    private boolean allowStrangerChat;
    private boolean exist;
    /**
     * publicKey and RSAPublicKey are separate values, and the User table has a column for each.
     */
    private String publicKey;
    private String RSAPublicKey;
    private String walletAddress;
    private String weixinQrUrl;
    private String zhifubaoQrUrl;
    /**
     * Group role as stored in the GroupUser table's groupUserType column; it is read and written
     * as a plain int with no range check here.
     */
    private int groupUserType;
    /**
     * ownGroupRemark and otherGroupRemark are saved to and loaded from GroupUser as they are, null
     * included.
     */
    private String ownGroupRemark;
    private String otherGroupRemark;
    /**
     * Kept as 1 or 0 in GroupUser.groupBanSpeak, whose default of 0 also applies to members added
     * by id only.
     */
    private boolean groupBanSpeak;
    /**
     * The NewFriends table has state, isRead, leave_message and time columns for these application
     * fields; time is a long to match its INTEGER column.
     */
    private int state;
    private boolean isRead;
    private String leaveMessage;
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(int loginUserId) {
        this.loginUserId = loginUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPublicType() {
        return publicType;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getReMark() {
        return reMark;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSigNature() {
        return sigNature;
    }

    public void setSigNature(String sigNature) {
        this.sigNature = sigNature;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * The boolean accessors here use getIsX and setIsX names rather than the usual isX form, so
     * code that finds properties by name must use these exact names.
     */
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

    public boolean getIsImportantContacts() {
        return isImportantContacts;
    }

    public void setIsImportantContacts(boolean isImportantContacts) {
        this.isImportantContacts = isImportantContacts;
    }

    public boolean isAllowStrangerChat() {
        return allowStrangerChat;
    }

    public void setAllowStrangerChat(boolean allowStrangerChat) {
        this.allowStrangerChat = allowStrangerChat;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getRSAPublicKey() {
        return RSAPublicKey;
    }

    public void setRSAPublicKey(String RSAPublicKey) {
        this.RSAPublicKey = RSAPublicKey;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    public String getWeixinQrUrl() {
        return weixinQrUrl;
    }

    public void setWeixinQrUrl(String weixinQrUrl) {
        this.weixinQrUrl = weixinQrUrl;
    }

    public String getZhifubaoQrUrl() {
        return zhifubaoQrUrl;
    }

    public void setZhifubaoQrUrl(String zhifubaoQrUrl) {
        this.zhifubaoQrUrl = zhifubaoQrUrl;
    }

    public int getGroupUserType() {
        return groupUserType;
    }

    public void setGroupUserType(int groupUserType) {
        this.groupUserType = groupUserType;
    }

    public String getOwnGroupRemark() {
        return ownGroupRemark;
    }

    public void setOwnGroupRemark(String ownGroupRemark) {
        this.ownGroupRemark = ownGroupRemark;
    }

    public String getOtherGroupRemark() {
        return otherGroupRemark;
    }

    public void setOtherGroupRemark(String otherGroupRemark) {
        this.otherGroupRemark = otherGroupRemark;
    }

    public boolean isGroupBanSpeak() {
        return groupBanSpeak;
    }

    public void setGroupBanSpeak(boolean groupBanSpeak) {
        this.groupBanSpeak = groupBanSpeak;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
