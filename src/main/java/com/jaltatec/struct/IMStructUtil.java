/*
 * Static helpers that derive identifiers from message fields.
 */
package com.jaltatec.struct;

import com.jaltatec.utils.CommonUtil;

import java.nio.ByteBuffer;

/**
 * IMStruct 工具类
 *
 */

public class IMStructUtil {


    public static String getMsgId(IMStruct002 imStruct002) {
        return getMsgId(imStruct002.getFromUserId(), imStruct002.getToUserId(), imStruct002.getTime(),
                imStruct002.getMsgId(), imStruct002.getToUserType());
    }

    public static String getMsgId(int fromUserId, int toUserId, long time, int msgId, byte toUserType) {
        // Packs fromUserId, toUserId, time, msgId and toUserType into 4+4+8+4+1 = 21 big-endian
        // bytes, which CommonUtil.bytesToHexString turns into the id.
        byte[] tmpByte = new byte[4 + 4 + 8 + 4 + 1];
        ByteBuffer buffer = ByteBuffer.wrap(tmpByte);
        buffer.putInt(fromUserId);
        buffer.putInt(toUserId);
        buffer.putLong(time);
        buffer.putInt(msgId);
        buffer.put(toUserType);
        String messageId = CommonUtil.bytesToHexString(tmpByte);

        return messageId;
    }

    public static String getUserID(int toUserType, int id) {
        // The result is the prefix digit followed by the id, with type 2 folded to 0. Example: (1,
        // 42) gives "142" and (2, 42) gives "042".
        int type = toUserType == 2 ? 0 : toUserType;
        return type + String.valueOf(id);
    }
}
