/*
 * Decodes each inbound frame, which arrives as a byte array, and hands the result to the
 * JFMessageManager singleton. The first byte of a frame picks its layout: type 3 is a receipt with
 * a fixed layout, and type 2 is a chat message with a variable-length body. When the channel
 * becomes active, the handler sends a connect struct carrying the token and the last server time
 * it knows, reports success to its listener, and starts the heartbeat through JFSocketManager.
 * When the channel unregisters, the handler reports failure to the same listener.
 */
package com.jaltatec.chat;

import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.struct.IMStruct001;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.IMStruct003;
import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class JFSocketHandler extends SimpleChannelInboundHandler<String> {

    private static final String TAG = "JFSocketHandler";
    /**
     * When non-null, this value replaces the database-derived last message time in the connect
     * struct sent by channelActive.
     */
    public static Long mDebugLastTime;
    private OnChannelActiveListener channelActiveListener;

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, String s) throws Exception {
        LogUtils.d(TAG, "channelRead0" + "->msg=" + s);
    }


    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // Copies the array into a fresh heap buffer so the reads below can walk it in order; the
        // buffer is released either by the early return for a bad body or after the switch.
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes((byte[]) msg);
        // Any type other than 2 or 3 matches no case, so the frame is only released and logged.
        byte msgType = byteBuf.readByte();
        switch (msgType) {

            case 3:
//                根据服务器返回的结构，接收消息回执
                IMStruct003 struct003 = new IMStruct003();
                // The receipt layout is fixed at 1 type byte + 4 + 42 + 1 + 8, so a complete
                // receipt frame is 56 bytes.
                struct003.setMsgLength(byteBuf.readInt());//4个字节的长度
                byte[] messageID = new byte[42];
                byteBuf.readBytes(messageID);
                struct003.setMsgId(new String(messageID));//42个字节的MessageId
                struct003.setAckType(byteBuf.readByte());//1个字节的AckType
                struct003.setTime(byteBuf.readLong());//8个字节的Time
                LogUtils.d(TAG, "回执消息messageID：" + struct003.getMsgId());
                JFMessageManager.getInstance().receiptReceive(struct003);//处理消息回执接受
                break;

            case 2:
//                根据服务器返回的结构，接收聊天消息
                IMStruct002 struct002 = new IMStruct002();
                // The fixed header after the type byte is 4+2+4+4+8+8+4+1+2 = 37 bytes, followed
                // by a 4-byte body length; for example, a 10-byte body with no pMsgId and no
                // optional tail makes 1+41+10+1+4 = 57 bytes.
                struct002.setMsgLength(byteBuf.readInt());//int 4
                struct002.setVersion(byteBuf.readShort());//short 2
                struct002.setFromUserId(byteBuf.readInt());//int 4
                struct002.setToUserId(byteBuf.readInt());//int 4
                struct002.setTime(byteBuf.readLong());//long 8
                struct002.setServerTime(byteBuf.readLong());//long 8
                struct002.setMsgId(byteBuf.readInt());//int 4
                struct002.setToUserType(byteBuf.readByte());//byte 1
                struct002.setMessageChildType(byteBuf.readShort());//short 2
                int bodyLength = byteBuf.readInt();//body的长度
                // A negative length or one larger than what remains would make readBytes fail, so
                // the frame is dropped before anything reaches the manager.
                if (bodyLength < 0 || bodyLength > byteBuf.readableBytes()) {
                    LogUtils.e(TAG, "body长度无效：" + bodyLength);
                    byteBuf.release();
                    return;
                }
                byte[] body = new byte[bodyLength];
                byteBuf.readBytes(body);
                struct002.setBody(body);
                struct002.setIsHavePMsgId(byteBuf.readByte());//1个字节的IsHavePMsgId标记位
                // Only flag value 1 adds the 42-byte pMsgId; any other value goes straight on to
                // pUserId.
                if (struct002.getIsHavePMsgId() == 1) {
                    byte[] pMsgId = new byte[42];
                    byteBuf.readBytes(pMsgId);
                    struct002.setpMsgId(new String(pMsgId));//如果IsHavePMsgId标记位为1，将读取42个字节的pMsgId
                }
                struct002.setpUserId(byteBuf.readInt());
                // The offline and integral fields are optional. They are read only when at least
                // 5 bytes remain, and are left unset otherwise.
                if (byteBuf.isReadable(5)) {//剩余字节足够时，读取离线标记和积分信息
                    struct002.setOffline(byteBuf.readByte());//byte 1 offline
                    struct002.setIntegralType(byteBuf.readByte());//byte1 积分类型
                    struct002.setIntegralSubtype(byteBuf.readByte());//byte1积分小类型
                    struct002.setIntegral(byteBuf.readShort());//short2积分
                }
                // Dispatches only after every field, including the optional tail, has been read.
                JFMessageManager.getInstance().messageReceive(struct002);
                break;

        }
        byteBuf.release();

        // Logs the original array, not the released buffer.
        LogUtils.d(TAG, "channelRead" + "->msg=" + new Gson().toJson(msg) + "msgType: " + msgType);
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);
        LogUtils.d(TAG, "channelRegistered");
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        // This fires on every unregister, including after a normal close, so listeners see it as a
        // failure each time.
        if (channelActiveListener != null) {
            channelActiveListener.onChannelActiveFail();
        }
        LogUtils.d(TAG, "channelUnregistered");
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        LogUtils.d(TAG, "channelReadComplete");

    }

    @Override
    public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
        super.channelWritabilityChanged(ctx);
        LogUtils.d(TAG, "channelWritabilityChanged");

    }

    /**
     * 通道激活后发送连接结构体，并开启心跳
     *
     * @param ctx
     * @throws Exception
     */
    @Override

    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        LogUtils.i(TAG, "-------激活通道成功（连接消息服务成功）Client active");
        IMStruct001 struct001 = new IMStruct001();
        // The token is read at activation time, so it must be set in JFSocketManager before
        // connecting.
        struct001.setClientId(JFSocketManager.token);
        IMStruct002 lastReceiveMessage = JFMessageManager.dbManager.getLastReceiveMessage();
        // With no stored message, the last message time is left unset.
        if (lastReceiveMessage != null) {
            struct001.setLastMessageTime(String.valueOf(lastReceiveMessage.getServerTime()));
        }


        if (mDebugLastTime != null) {
            struct001.setLastMessageTime(String.valueOf(mDebugLastTime));
        }
        // The handshake is sent before the listener is told of success and before the heartbeat
        // starts, on this channel: JFSocketManager's channel is only set once connect() returns.
        ctx.writeAndFlush(Unpooled.wrappedBuffer(struct001.toByteArray()));

        if (channelActiveListener != null) {
            channelActiveListener.onChannelActiveSuccess();
        }

        //netty定时发送心跳包
        JFSocketManager.getInstance().startTimer();

    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        LogUtils.d(TAG, "Client close");
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The superclass passes the exception on to the next handler in the pipeline.
        super.exceptionCaught(ctx, cause);
        cause.printStackTrace();
    }

    /**
     * This must be called before the channel activates; JFSocketInitializer calls it in
     * initChannel.
     */
    public void setOnChannelActiveListener(OnChannelActiveListener channelActiveListener) {
        this.channelActiveListener = channelActiveListener;

    }

    public interface OnChannelActiveListener {
        void onChannelActiveSuccess();

        void onChannelActiveFail();
    }
}
