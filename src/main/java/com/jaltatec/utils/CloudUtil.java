/*
 * Holds the cloud base URL, read from the "CloudBaseUrl" setting once, when the class is first
 * loaded.
 */
package com.jaltatec.utils;

import com.jaltatec.chat.EnvironmentVariable;

/**
 * 云盘文件服务：基础地址取自设置 "CloudBaseUrl"（以 / 结尾），文件下载地址为 基础地址 + files/{id}/download。
 */
public class CloudUtil {
    public static String CLOUD_BASE_URL = EnvironmentVariable.getProperty("CloudBaseUrl", "");
}
