package com.jaltatec.integral;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.struct.IMStruct002;

/**
 * 聊天积分：服务器在消息上带回积分（类型、加减、分值），累计到当前用户的积分里。
 */
public class JFChatIntegralManager {
    /** 积分加 */
    private static final byte SUBTYPE_ADD = 1;
    /** 积分减 */
    private static final byte SUBTYPE_SUBTRACT = 2;

    /**
     * @param message 积分所属的消息
     * @param integralMessage 带积分信息的消息（回执或消息本身）
     */
    public static void handleIntegralMessage(IMStruct002 message, IMStruct002 integralMessage) {
        if (integralMessage.getIntegralType() == 0 || integralMessage.getIntegral() == 0) {
            return;
        }
        int change = integralMessage.getIntegral();
        if (integralMessage.getIntegralSubtype() == SUBTYPE_SUBTRACT) {
            change = -change;
        } else if (integralMessage.getIntegralSubtype() != SUBTYPE_ADD) {
            return;
        }
        message.putExtra("integral", change);
        String key = "chatIntegral" + EnvironmentVariable.getProperty("chatUserId", "0");
        int total = Integer.parseInt(EnvironmentVariable.getProperty(key, "0"));
        EnvironmentVariable.setProperty(key, String.valueOf(total + change));
    }
}
