/*
 * Parses JSON object text with Gson and turns an object into a plain map.
 */
package com.jaltatec.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * JSON 工具（Gson）
 */
public class JSONUtil {

    public static JsonObject parseJson(String json) {
        // Throws when the text is not valid JSON or when its top level is not an object.
        return JsonParser.parseString(json).getAsJsonObject();
    }

    public static Map<String, Object> toMap(JsonObject jsonObject) {
        // Gson maps untyped numbers to Double here, so {"n":1} gives 1.0, and nested objects
        // become maps.
        return new Gson().fromJson(jsonObject, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
