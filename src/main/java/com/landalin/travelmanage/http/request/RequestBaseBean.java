/*
 * Gson serializes the runtime object, so a subclass's own fields become the JSON. Each call builds
 * a fresh Gson, and the default form leaves null fields out.
 */
package com.landalin.travelmanage.http.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 请求参数基类: 以 JSON 文本作为 RequestParam 发送
 */
public class RequestBaseBean {
    public String toJson() {
        return new Gson().toJson(this);
    }

    /** serializeNulls: whether empty fields are sent as null or left out. */
    public String toJson(boolean serializeNulls) {
        return serializeNulls ? new GsonBuilder().serializeNulls().create().toJson(this) : toJson();
    }
}
