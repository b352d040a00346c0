/*
 * Turns received bytes into message objects. The byte[] form copies the data into a heap ByteBuf;
 * the ByteBuf form reads the type byte and dispatches to a parser for that type. Each parser reads
 * onward from the buffer's reader index.
 */
package com.jaltatec.struct;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * IMStruct 生成工具类
 *
 */

public class IMStructFactory {


    /**
     * 将二进制数据转换为IMStruct子类对象
     *
     * @param message 客户端发送或服务器发送过来的数据
     * @return
     */
    public static IMStruct getIMStruct(byte[] message) {
        ByteBuf buffer = Unpooled.buffer();
        buffer.writeBytes(message);

        return getIMStruct(buffer);
    }

    /**
     * 将ByteBuf转换为IMStruct子类对象
     *
     * @param buffer 字节缓存对象
     * @return
     */
    public static IMStruct getIMStruct(ByteBuf buffer) {
        byte messageType = buffer.readByte();
        switch (messageType) {
            case IMStruct.messageType_0:
                // A heartbeat has no body, so nothing beyond the type byte is read.
                return new IMStruct000();
            case IMStruct.messageType_1:
                return getIMStruct001(buffer);
            case IMStruct.messageType_2:
                return getIMStruct002(buffer);
        }
        // Any type other than 0, 1 or 2, including 3 and 4, returns null, so callers must check
        // the result. IMStruct003 has its own parser.
        return null;
    }


    public static IMStruct getIMStruct001(ByteBuf buffer) {
        IMStruct001 imStruct001 = new IMStruct001();
        imStruct001.setMsgLength(buffer.readInt());
        // Everything left in the buffer becomes clientId, so a "&lastMsgTime=" suffix stays inside
        // it. The bytes are decoded with the platform default charset.
        byte[] tmpByte = new byte[buffer.readableBytes()];
        buffer.readBytes(tmpByte);
        imStruct001.setClientId(new String(tmpByte));

        return imStruct001;
    }

    /**
     * 将buffer的数据转换成IMStruct002对象
     *
     * @param buffer 字节缓存对象
     * @return
     */
    public static IMStruct getIMStruct002(ByteBuf buffer) {
        IMStruct002 imStruct002 = new IMStruct002();

        // Reads in order: length, sender, receiver, time, msgId, a one-byte target type, a
        // one-byte child type, then the length-prefixed body. Fields not read keep their defaults.
        imStruct002.setMsgLength(buffer.readInt());
        imStruct002.setFromUserId(buffer.readInt());
        imStruct002.setToUserId(buffer.readInt());
        imStruct002.setTime(buffer.readLong());
        imStruct002.setMsgId(buffer.readInt());
        imStruct002.setToUserType(buffer.readByte());
        imStruct002.setMessageChildType(buffer.readByte());


        int bodyLength = buffer.readInt();
        // The length is checked before allocating, so a negative or oversized value fails with
        // IndexOutOfBoundsException instead of allocating a huge array.
        if (bodyLength < 0 || bodyLength > buffer.readableBytes()) {
            throw new IndexOutOfBoundsException("bodyLength: " + bodyLength
                    + ", readableBytes: " + buffer.readableBytes());
        }
        byte[] tmpByte = new byte[bodyLength];
        buffer.readBytes(tmpByte);
        imStruct002.setBody(tmpByte);
        return imStruct002;
    }
}
