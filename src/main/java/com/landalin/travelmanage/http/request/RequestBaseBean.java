package com.landalin.travelmanage.http.request;

import com.google.gson.Gson;

/**
 * 请求参数基类: 以 JSON 文本作为 RequestParam 发送
 */
public class RequestBaseBean {
    public String toJson() {
        return new Gson().toJson(this);
    }
}
