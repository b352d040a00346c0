/*
 * Common contract for IM messages. Each implementation reports a one-byte type code, builds its
 * binary frame with toByteArray, makes a copy, and carries a message length plus sender and
 * receiver client ids. messageType_0 to messageType_2 are the codes the factory switches on.
 */
package com.jaltatec.struct;

/**
 * 消息数据结构接口
 *
 */

public interface IMStruct {


    /**
     * 消息类型0
     */
    byte messageType_0 = 0;
    /**
     * 消息类型1
     */
    byte messageType_1 = 1;
    /**
     * 消息类型2
     */
    byte messageType_2 = 2;


    /**
     * 获取消息体长度
     * @return
     */
    public int getMsgLength();

    /**
     * 设置消息体长度
     * @param msgLength
     */
    public void setMsgLength(int msgLength);

    /**
     * 获取消息数据
     * @return
     */
    public byte[] toByteArray();

    /**
     * 获取本消息拷贝
     * @return
     */
    public IMStruct copy();

    /**
     * 获取客户端ID
     * @return
     */
    public String getFromClientId();

    public void setFromClientId(String fromClientId);

    public String getToClientId();

    public void setToClientId(String toClientId);

    /**
     * The returned code is the first byte of every frame: 0, 1 and 2 for the classes using the
     * constants, and 3 and 4 for the ack and latency messages.
     */
    public byte getMessageType();



}
