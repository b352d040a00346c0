/*
 * Login message with frame type 1. The frame is a type byte, a 4-byte payload length and the
 * payload, which is clientId, optionally followed by "&lastMsgTime=" and lastMessageTime.
 */
package com.jaltatec.struct;

import com.jaltatec.chat.LogUtils;

import java.nio.ByteBuffer;

/**
 * 客户端发来的登陆信息
 *
 */

public class IMStruct001 extends IMStructAdpter {
    private String clientId = null;
    private String lastMessageTime = null;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    @Override
    public byte[] toByteArray() {
        // Example: clientId "abc" and lastMessageTime "100" give "abc&lastMsgTime=100", which is
        // 19 bytes, so the frame is 5+19 = 24 bytes. getBytes uses the platform default charset. A
        // null clientId with no time makes getBytes throw NullPointerException.
        String tokenAndTime = clientId ;
        if (lastMessageTime != null) {
            tokenAndTime += "&lastMsgTime=" + lastMessageTime;
        }
        // 不记录token本身
        LogUtils.i("IMStruct001--token_time", "lastMsgTime=" + lastMessageTime);
        byte[] data = tokenAndTime.getBytes();
        byte[] msg = new byte[5 + data.length];
        ByteBuffer buffer = ByteBuffer.wrap(msg);
        buffer.put(getMessageType());
        buffer.putInt(data.length);
        buffer.put(data);

        return buffer.array();
    }

    @Override
    public String toString() {
        return clientId;
    }

    @Override
    public IMStruct copy() {
        // Only clientId is carried over; lastMessageTime and the client ids stay null.
        IMStruct001 copy = new IMStruct001();
        copy.setClientId(clientId);
        return copy;
    }

    public byte getMessageType() {
        return IMStruct.messageType_1;
    }
}
