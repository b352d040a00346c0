package com.jaltatec.model;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.struct.IMStruct002;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个会话（单聊、群聊）在内存中的消息：按时间顺序的列表、messageID 索引、最后一条消息、未读数和@我的消息。
 */
public class MessageModel {
    private String userID;
    private byte userType;
    private List<IMStruct002> list = new ArrayList<>();
    private Map<String, IMStruct002> map = new HashMap<>();
    private IMStruct002 lastMessage;
    private int unReadCount;
    private String atMessageID = "";

    public void add(IMStruct002 message) {
        if (map.containsKey(message.getMessageID())) {
            return;
        }
        list.add(message);
        map.put(message.getMessageID(), message);
        lastMessage = message;
        if (isFromOther(message) && message.getReadState() != IMStruct002.MESSAGE_STATE_READ) {
            unReadCount++;
            if (isAtMe(message)) {
                atMessageID = message.getMessageID();
            }
        }
    }

    public void remove(IMStruct002 message) {
        list.remove(message);
        map.remove(message.getMessageID());
        if (message.getMessageID().equals(atMessageID)) {
            atMessageID = "";
        }
        lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public IMStruct002 get(String messageID) {
        return map.get(messageID);
    }

    /** 对方的一条消息已读，未读数减一 */
    public void messageRead(IMStruct002 message) {
        if (isFromOther(message) && unReadCount > 0) {
            unReadCount--;
        }
    }

    public void messageUnread(IMStruct002 message) {
        unReadCount++;
    }

    public void unreadZero() {
        unReadCount = 0;
    }

    public void clearAtMe() {
        atMessageID = "";
    }

    public int getAtMessageIndex() {
        if ("".equals(atMessageID)) {
            return -1;
        }
        return list.indexOf(map.get(atMessageID));
    }

    public String getAtMessageID() {
        return atMessageID;
    }

    public List<IMStruct002> getList() {
        return list;
    }

    public Map<String, IMStruct002> getMap() {
        return map;
    }

    public IMStruct002 getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(IMStruct002 lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public byte getUserType() {
        return userType;
    }

    public void setUserType(byte userType) {
        this.userType = userType;
    }

    private static boolean isFromOther(IMStruct002 message) {
        return !String.valueOf(message.getFromUserId()).equals(EnvironmentVariable.getIMUserID());
    }

    /** 群消息正文里 @ 了当前用户的昵称 */
    private static boolean isAtMe(IMStruct002 message) {
        String nickName = EnvironmentVariable.getProperty("NickName");
        if (message.getToUserType() != 1 || nickName == null || message.getBody() == null) {
            return false;
        }
        return message.getMessage().contains("@" + nickName);
    }
}
