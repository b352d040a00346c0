/*
 * Server acknowledgement with frame type 3. toByteArray writes the type byte, a length, the
 * message id, the ack type and a timestamp. The static getIMStruct methods parse a frame back,
 * reading the id from a fixed 42-byte slot.
 */
package com.jaltatec.struct;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteBuffer;

/**
 * 服务器返回给客户端的反馈消息
 *
 */

public class IMStruct003 extends IMStructAdpter {
    /**
     * 时间戳
     */
    private long time;
    /**
     * 消息ID
     */
    private String msgId = null;
    /**
     * 应答类型
     */
    private byte ackType = 0;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public byte getAckType() {
        return ackType;
    }

    public void setAckType(byte ackType) {
        this.ackType = ackType;
    }

    @Override
    public String toString() {
        return " ack msgId=" + msgId;
    }

    @Override
    public byte[] toByteArray() {
        // getMsgLength is fixed at 51: a 42-byte id, 1 ack byte and 8 bytes of time, so the frame
        // is 5+51 = 56 bytes. msgId must encode to exactly 42 bytes to fill its slot, and a null
        // msgId throws NullPointerException.
        byte[] msg = new byte[5 + getMsgLength()];
        ByteBuffer buffer = ByteBuffer.wrap(msg);
        buffer.put(getMessageType());
        buffer.putInt(getMsgLength());
        buffer.put(msgId.getBytes());
        buffer.put(ackType);
        buffer.putLong(time);
        return buffer.array();
    }

    @Override
    public IMStruct copy() {
        // Copies fromClientId, id, ack type and time; toClientId is left unset.
        IMStruct003 copy = new IMStruct003();
        copy.setFromClientId(this.getFromClientId());
        copy.setMsgId(msgId);
        copy.setAckType(ackType);
        copy.setTime(time);

        return copy;
    }

    public byte getMessageType() {
        return 3;
    }

    public int getMsgLength(){
        return 51;
    }




    /**
     * Takes a full frame and skips its type byte before using the ByteBuf parser.
     */
    public static IMStruct getIMStruct(byte[] message) {
        ByteBuf buffer = Unpooled.buffer();
        buffer.writeBytes(message);
        buffer.skipBytes(1);
        return getIMStruct(buffer);
    }

    /**
     * Expects the type byte to be consumed already. It reads the length, a 42-byte id decoded with
     * the platform default charset (zero padding stays in the string), the ack byte and the time.
     * Too few readable bytes make Netty throw IndexOutOfBoundsException.
     */
    public static IMStruct getIMStruct(ByteBuf buffer) {
        IMStruct003 imStruct003 = new IMStruct003();
        imStruct003.setMsgLength(buffer.readInt());
        byte[] tmpByte = new byte[42];
        buffer.readBytes(tmpByte);
        imStruct003.setMsgId(new String(tmpByte));
        imStruct003.setAckType(buffer.readByte());
        imStruct003.setTime(buffer.readLong());

        return imStruct003;
    }
}
