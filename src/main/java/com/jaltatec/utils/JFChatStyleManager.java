/*
 * Defines four public string key constants for chat style values: bubble, incoming and outgoing
 * text colour, and avatar hang.
 */
package com.jaltatec.utils;

import com.jaltatec.struct.IMStruct002;

/**
 * 聊天样式(气泡、文字颜色等)相关的键
 */
public class JFChatStyleManager {

    public static final String KEY_BUBBLE = "bubble";
    public static final String KEY_INCOME_COLOR = "incomeTextColor";
    public static final String KEY_OUT_COLOR = "outTextColor";
    public static final String KEY_AVATAR_HANG = "avatarHang";

    public static void prepareMessage(IMStruct002 imStruct002) {
        imStruct002.getMessage();
    }

}
