/*
 * Latency-probe message with frame type 4: a type byte, a 4-byte body length and the raw body. The
 * factory has no case for type 4.
 */
package com.jaltatec.struct;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 用来测试网络延时
 *
 */

public class IMStruct004 extends IMStructAdpter {
    private byte[] body = new byte[0];

    public void setBody(byte[] body) {
        this.body = body;
    }
    /**
     * Null is ignored and the previous body is kept; otherwise the text is encoded as UTF-8.
     */
    public void setBody(String body) {
        try {
            if (body != null) {
                this.body = body.getBytes("utf-8");
            }
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
    }

    public byte[] getBody() {
        return body;
    }

    @Override
    public byte[] toByteArray() {
        byte[] msg = new byte[5 + body.length];
        ByteBuffer buffer = ByteBuffer.wrap(msg);
        buffer.put(getMessageType());
        buffer.putInt(body.length);
        buffer.put(body);

        return buffer.array();
    }

    @Override
    public IMStruct copy() {
        IMStruct004 copy = new IMStruct004();
        // The copy shares the same array.
        copy.setBody(body);
        return copy;
    }


    @Override
    public byte getMessageType() {
        return 4;
    }
}
