/*
 * Holds the chat image directory, fixed at class load as EFConstants.APP_ROOT plus "/chat/image".
 */
package com.jaltatec.utils;

/**
 * 聊天图片目录（群头像等生成的图片存放处）
 */
public class ImageUtil {
    public static final String chatpath = EFConstants.APP_ROOT + "/chat/image";
}
