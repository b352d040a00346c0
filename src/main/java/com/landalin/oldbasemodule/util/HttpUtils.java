/*
 * Builds OkHttp request bodies from JSON strings, all sharing one media type parsed once.
 */
package com.landalin.oldbasemodule.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 网络请求工具
 */
public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 以 JSON 文本创建请求体
     */
    public static RequestBody creatBody(String json) {
        return RequestBody.create(json, JSON);
    }
}
