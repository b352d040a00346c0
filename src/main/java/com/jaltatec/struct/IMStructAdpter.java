/*
 * Base class that IMStruct000 to IMStruct004 extend. It stores msgLength and both client ids;
 * subclasses supply toByteArray, copy and getMessageType.
 */
package com.jaltatec.struct;

/**
 * 默认IMStruct接口实现
 *
 */

public abstract class IMStructAdpter implements IMStruct {

    /**
     * 消息体长度
     */
    private int msgLength;
    /**
     * 客户端ID
     */
    private String fromClientId;

    private String toClientId;

    @Override
    public int getMsgLength() {
        return msgLength;
    }

    public void setMsgLength(int msgLength) {
        this.msgLength = msgLength;
    }

    @Override
    public String getFromClientId() {
        return fromClientId;
    }

    @Override
    public void setFromClientId(String fromClientId) {
        this.fromClientId = fromClientId;
    }

    @Override
    public String getToClientId() {
        return toClientId;
    }

    @Override
    public void setToClientId(String toClientId) {
        this.toClientId = toClientId;
    }
}
