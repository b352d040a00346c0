/*
 * Heartbeat message. Its frame is only the type byte 0, with no length or body, and copy returns a
 * fresh instance without client ids.
 */
package com.jaltatec.struct;

import java.nio.ByteBuffer;

/**
 * 客户端发来的心跳包
 *
 */

public class IMStruct000 extends IMStructAdpter {


    @Override
    public IMStruct copy() {
        return new IMStruct000();
    }

    @Override
    public byte[] toByteArray() {
        byte[] msg = new byte[1];
        ByteBuffer buffer = ByteBuffer.wrap(msg);
        buffer.put(getMessageType());
        return msg;
    }

    public byte getMessageType() {
        return 0;
    }
}
