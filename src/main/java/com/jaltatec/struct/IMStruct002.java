/*
 * Holds one chat message and converts it to the type-2 binary frame. toByteArray writes a type
 * byte and a 4-byte length, then these fields in order: version, sender and receiver ids, client
 * and server times, client msgId, target type, child type, the length-prefixed body, a parent-id
 * flag with an optional 42-byte parent id, and the parent sender id. getMsgLength computes the
 * length from the same layout, so the two must change together. The class also keeps local state
 * (send and read state, extras, and the enable, recall and offline flags) and lazily caches
 * messageId, userId and the decoded text.
 */
package com.jaltatec.struct;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.utils.JSONUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * 聊天信息数据结构
 *
 */

public class IMStruct002  extends IMStructAdpter implements Serializable{


    private static final long serialVersionUID = 1L;
    /**
     * 消息状态  待发送
     */
    public static final int MESSAGE_STATE_WAITSEND = 0;
    /**
     * 消息状态  待发送
     */
    public static final int MESSAGE_STATE_PRESEND = 1;
    /**
     * 消息状态  发送中
     */
    public static final int MESSAGE_STATE_SENDING = 2;
    /**
     * 消息状态  已提交服务器
     */
    public static final int MESSAGE_STATE_DELIVER = 5;
    /**
     * 消息状态  发送失败（已提交服务器，服务器未推送）
     */
    public static final int MESSAGE_STATE_FAILURE = 10;
    /**
     * 消息状态  已发送（已提交服务器，服务器已推送）
     */
    public static final int MESSAGE_STATE_SEND = 15;
    /**
     * 消息状态  接收消息
     */
    public static final int MESSAGE_STATE_RECEIVE = 20;
    /**
     * 消息状态  已读
     */
    public static final int MESSAGE_STATE_READ = 25;
    /**
     * 消息状态  未 读  消息列表显示的状态
     */
    public static final int MESSAGE_STATE_UNREAD = 30;
    /**
     * 消息状态  删除
     */
    public static final int MESSAGE_STATE_DELETE = 35;
    /**
     *消息的发送者
     */
    private int fromUserId;
    /**
     * 消息的接收者
     */
    private int toUserId;

    /**
     *客户端消息发送时间
     */
    private long time;

    /**
     * 服务器端处理的时间
     */
    private long serverTime = 0l;
    /**
     * 客户端的消息ID
     */
    private int  msgId;

    /**
     * 接收目标类型：0-用户 1-群, 2-聊天室
     */
    private byte toUserType;
    /**
     * 消息类型
     */
    private short messageChildType;


    /**
     * 积分属性类型 1 2 3 4依次类推
     */
    private byte integralType;
    /**
     * 增加或减少 1+  2-
     */
    private byte integralSubtype;

    /**
     * 积分 short类型
     */
    private short integral;

    /**
     *消息体
     */
    private byte[] body;

    /**
     * UTF-8 text of body, updated only through setBody; setMessage leaves it as it was.
     */
    private String bodyString;

    /**
     *消息发送状态
     */
    private int state = -1;
    /**
     * 消息读取状态
     */
    private int readState = -1;
    /**
     * 消息ID
     */
    private String messageId = null;
    /**
     * 消息对象ID
     */
    private String userId = null;
    /**
     * 消息内容
     */
    private String message = null;

    /**
     * 额外信息 使用HashMap存储
     */
    private HashMap<String, Object> extMap = new HashMap<String, Object>();

    /**
     * 是否可用标志
     */
    private boolean isEnable = true;

    private boolean isRecall;

    /**
     * 0在线 1离线
     */
    private byte offline = 0;

    /**
     * 短消息版本号
     */
    private short version;

    /**
     * 是否含有父id  0不含  1含有
     */
    private byte isHavePMsgId= 0;

    /**
     * 父消息id 没有设为空
     */
    private String pMsgId;

    /**
     * 父消息发送者id  没有设为0
     */
    private int pUserId;
    public int getFromUserId() {
        return fromUserId;
    }
    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }
    public int getToUserId() {
        return toUserId;
    }
    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
    public long getTime() {
        return time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public long getServerTime() {
        return serverTime;
    }
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
    public int getMsgId() {
        return msgId;
    }
    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
    public byte getToUserType() {
        return toUserType;
    }

    public void setToUserType(byte toUserType) {
        this.toUserType = toUserType;
    }

    public short getMessageChildType() {
        return messageChildType;
    }

    public byte getIntegralType() {
        return integralType;
    }

    public void setIntegralType(byte integralType) {
        this.integralType = integralType;
    }

    public byte getIntegralSubtype() {
        return integralSubtype;
    }

    public void setIntegralSubtype(byte integralSubtype) {
        this.integralSubtype = integralSubtype;
    }

    public short getIntegral() {
        return integral;
    }

    public void setIntegral(short integral) {
        this.integral = integral;
    }

    /**
     * Returns the live map, not a copy, so changes made through it are seen by putExtra, getExtra
     * and toString.
     */
    public Map<String,Object> getExtMap() {
        return extMap;
    }

    /**
     * Replaces the map wholesale; a null argument makes later putExtra and getExtra calls throw
     * NullPointerException.
     */
    public void setExtMap(HashMap<String, Object> extMap) {
        this.extMap = extMap;
    }

    public void setMessageChildType(short messageChildType) {
        this.messageChildType = messageChildType;
    }
    public byte[] getBody() {
        return body;
    }
    public void setBody(byte[] body) {
        // Keeps the caller's array without copying it, then decodes it as UTF-8 into bodyString. A
        // null body makes the decode throw; the exception is caught and printed, so body becomes
        // null while bodyString keeps its old value.
        this.body = body;
        try {
            this.setBodyString(new String(body, "utf-8"));
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public short getVersion() {
        return version;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    public byte getIsHavePMsgId() {
        return isHavePMsgId;
    }

    public void setIsHavePMsgId(byte isHavePMsgId) {
        this.isHavePMsgId = isHavePMsgId;
    }

    public String getpMsgId() {
        return pMsgId;
    }

    public void setpMsgId(String pMsgId) {
        // Keeps isHavePMsgId in step with the id: null gives 0, anything else gives 1.
        if (pMsgId == null)
            this.isHavePMsgId = 0;
        else
            this.isHavePMsgId = 1;
        this.pMsgId = pMsgId;
    }

    public int getpUserId() {
        return pUserId;
    }

    public void setpUserId(int pUserId) {
        this.pUserId = pUserId;
    }

    public String getMessageID() {
        // Derived on the first call from fromUserId, toUserId, time, msgId and toUserType through
        // IMStructUtil.getMsgId, then cached. Set those fields before the first call; setMessageID
        // overrides the cached value.
        if (messageId == null) {
            messageId = IMStructUtil.getMsgId(this);
        }
        return messageId;
    }

    public void setMessageID(String messageId) {
        this.messageId = messageId;
    }


    public String getUserID() {
        // Computed once and cached, so later changes to the user ids or toUserType do not alter
        // it. For target types other than 0, the peer is toUserId.
        if (userId == null) {
            int inetgerUserId = 0;
            if (toUserType == 0) {
                // For one-to-one chat the peer is whichever side is not the current user, read
                // from the "chatUserId" property; a non-numeric value throws NumberFormatException.
                if (fromUserId == Integer.parseInt(EnvironmentVariable.getProperty("chatUserId", "0"))) {
                    inetgerUserId = toUserId;
                } else {
                    inetgerUserId = fromUserId;
                }
            } else {
                inetgerUserId = toUserId;
            }
            // Type 2 is folded to prefix 0. Examples: toUserType 1 with toUserId 88 gives "188";
            // type 2 with id 7 gives "07"; type 0 from 5 to 9 with chatUserId 5 gives "09".
            int type = toUserType == 2 ? 0 : toUserType;
            userId = type + String.valueOf(inetgerUserId);
        }
        return userId;
    }

    public String getMessage() {
        // Decoded from body as UTF-8 on the first call and cached. setMessage replaces the cache
        // but setBody does not.
        if (message == null) {
            try {
                message = new String(body, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        // Encodes with the platform default charset, while getMessage and setBody decode as UTF-8.
        this.body = message.getBytes();
    }
    @Override
    public IMStruct copy() {
        // Copies the routing, timing, id and child-type fields, and the copy shares this message's
        // body array. Other fields keep their defaults, and the copy derives its own messageId and
        // userId.
        IMStruct002 copy = new IMStruct002();
        copy.setFromClientId(this.getFromClientId());
        copy.setToClientId(this.getToClientId());
        copy.setFromUserId(getFromUserId());
        copy.setToUserId(getToUserId());
        copy.setTime(getTime());
        copy.setMsgId(getMsgId());
        copy.setToUserType(getToUserType());
        copy.setMessageChildType(getMessageChildType());
        copy.setBody(getBody());
        return copy;
    }




    public byte[] toByteArray() {

        byte[] data = body;
        // The 5-byte header (type plus length) is added to getMsgLength, which is recomputed from
        // the fields. A value stored through setMsgLength, such as by the factory, is not used
        // here.
        byte[] msg = new byte[5 + getMsgLength()];
        ByteBuffer buffer = ByteBuffer.wrap(msg);

        buffer.put(getMessageType());
        buffer.putInt(getMsgLength());
        buffer.putShort(getVersion());
        buffer.putInt(getFromUserId());
        buffer.putInt(getToUserId());
        buffer.putLong(getTime());
        buffer.putLong(getServerTime());
        buffer.putInt(getMsgId());
        buffer.put(getToUserType());
        buffer.putShort(getMessageChildType());
        buffer.putInt(data.length);
        buffer.put(data);

        // Presence is decided by pMsgId itself, not by isHavePMsgId. The id is copied into a
        // zero-filled 42-byte slot, so shorter ids are padded with zero bytes, and ids longer than
        // 42 bytes make put throw BufferOverflowException.
        if (getpMsgId() != null) {
            buffer.put((byte) 1);
            byte[] pMsgIdByte = new byte[42];
            ByteBuffer.wrap(pMsgIdByte).put(getpMsgId().getBytes());
            buffer.put(pMsgIdByte);
        } else {
            buffer.put((byte) 0);
        }
        // pUserId is written whether or not a parent id is present.
        buffer.putInt(getpUserId());

        return buffer.array();
    }

    @Override
    public int getMsgLength() {
        // The fixed 37 bytes are version 2, two user ids 4+4, time 8, serverTime 8, msgId 4,
        // toUserType 1, child type 2 and body length 4. Example: a 10-byte body with no parent
        // gives 37+10+1+4 = 52 and a 57-byte frame; with a parent id it gives 94 and 99.
        int msgLength = 37;
        // The extra 1 is the parent-id flag byte. body must be non-null here, or .length throws
        // NullPointerException.
        msgLength += getBody().length + 1;
        if (getpMsgId() != null) {
            msgLength += 42;
        }
        msgLength += 4;
        return msgLength;
    }

    @Override
    public String toString() {
        return "IMStruct002{" +
                "fromUserId=" + fromUserId +
                ", toUserId=" + toUserId +
                ", time=" + time +
                ", serverTime=" + serverTime +
                ", msgId=" + msgId +
                ", toUserType=" + toUserType +
                ", messageChildType=" + messageChildType +
                ", integralType=" + integralType +
                ", integral=" + integral +
                ", state=" + state +
                ", readState=" + readState +
                ", messageID='" + messageId + '\'' +
                ", userID='" + userId + '\'' +
                ", message='" + message + '\'' +
                ", enable=" + isEnable +
                ", offline=" + offline +
                ", extMap=" + extMap +
                ", version=" + version +
                ", isHavePMsgId=" + isHavePMsgId +
                ", pMsgId='" + pMsgId + '\'' +
                ", pUserId=" + pUserId +
                ", bodyString='" + bodyString + '\'' +
                ", isRecall=" + isRecall +
                '}';
    }

    /**
     * 把消息内部的message 转成map 返回
     *
     * @return
     */
    public Map<String, Object> bodyToMap() {
        // Decodes body as UTF-8 and passes it to JSONUtil. Only the encoding exception is caught,
        // so a null body throws NullPointerException from the String constructor.
        String bodyStr = null;
        try {
            bodyStr = new String(body, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return JSONUtil.toMap(JSONUtil.parseJson(bodyStr));
    }

    public void putExtra(String key, Object value) {
        extMap.put(key, value);
    }

    public Object getExtra(String key) {
        return extMap.get(key);
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }




    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * 本地时间
     */
    private long localTime;

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public byte getOffline() {
        return offline;
    }

    public void setOffline(byte offline) {
        this.offline = offline;
    }

    public String getBodyString() {
        return bodyString;
    }

    private IMStruct002 setBodyString(String bodyString) {
        this.bodyString = bodyString;
        return this;
    }

    public boolean isRecall() {
        return isRecall;
    }

    public IMStruct002 setRecall(boolean recall) {
        isRecall = recall;
        return this;
    }

    @Override
    public byte getMessageType() {
        return messageType_2;
    }

}
