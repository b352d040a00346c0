/*
 * Hex-encodes bytes; masking makes each byte unsigned, so -1 prints "ff" rather than "ffffffff",
 * and an empty array gives "".
 */
package com.jaltatec.utils;

/**
 * 通用工具
 */
public class CommonUtil {

    /** 字节数组转十六进制字符串，每字节两位小写 */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
