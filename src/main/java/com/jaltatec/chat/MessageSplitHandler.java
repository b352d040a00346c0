/*
 * Splits a Netty byte stream into frames as a ByteToMessageDecoder. Each frame starts with one
 * type byte. Type 0 stands alone; any other type is followed by a 4-byte length and that many body
 * bytes. An incomplete frame rewinds the reader index so the base decoder waits for more data, and
 * a complete frame is emitted as a byte array that keeps its header.
 */
package com.jaltatec.chat;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;

public class MessageSplitHandler extends ByteToMessageDecoder {
    /**
     * 消息类型长度
     */
    static private int messageTypeLenght = 1;
    /**
     * 消息体长度
     */
    static private int msgLength = 4;

    @Override
    protected final void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out)
            throws Exception {
        // A null result adds nothing and leaves the buffer where it was, so the frame is decoded
        // again once more bytes arrive.
        byte[] bytes = decode(ctx, in);
        if (bytes != null) {
            out.add(bytes);
        }
    }

    /**
     * 扩充父类ByteToMessageDecoder. decode()方法返回值
     */
    protected byte[] decode(ChannelHandlerContext ctx, ByteBuf in)
            throws Exception {
        if (in.readableBytes() < messageTypeLenght)
            return null;
        else {
            byte msgType = in.readByte();
            byte[] returnBytes;
            // Type 0 carries no length or body and is emitted as the single byte {0}.
            if (msgType == 0)
                returnBytes = new byte[]{0};
            else
                returnBytes = getTypeX(ctx, in, msgType);
            if (returnBytes == null) {
                // Puts the type byte back so the next call reads the whole frame again.
                in.readerIndex(in.readerIndex() - messageTypeLenght);
                return null;
            } else {
                return returnBytes;
            }
        }
    }

    /**
     * 读取带长度前缀的消息体，数据不完整时返回null
     */
    private byte[] getTypeX(ChannelHandlerContext ctx, ByteBuf in, byte msgType) {
        if (in.readableBytes() < 4)
            return null;
        else {
            // 取出消息长度
            int msgLength = in.readInt();
            if (msgLength < 0) {
                throw new CorruptedFrameException("negative message length: " + msgLength);
            }
            if (in.readableBytes() < msgLength) {
                // 还原索引位置
                in.readerIndex(in.readerIndex() - 4);
                return null;
            } else {
                // Puts the header back in front of the body: byte 0 is the type and bytes 1 to 4
                // are the length, big-endian. For example, type 2 with length 3 gives
                // {2,0,0,0,3,b0,b1,b2}.
                byte[] buffers = new byte[4 + messageTypeLenght + msgLength];
                buffers[0] = (byte) (msgType >> 0);
                buffers[1] = (byte) (msgLength >> 24);
                buffers[2] = (byte) (msgLength >> 16);
                buffers[3] = (byte) (msgLength >> 8);
                buffers[4] = (byte) (msgLength >> 0);
                in.readBytes(buffers, 4 + messageTypeLenght, msgLength);
                return buffers;
            }
        }
    }

}
