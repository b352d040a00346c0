/*
 * Tracks in-flight work in one static map so the same request is not started twice; only the
 * presence of a key matters, and the stored value is always 1.
 */
package com.jaltatec.utils;

import androidx.collection.ArrayMap;

/**
 * 记录所有可能未执行完成的网络访问请求的状态，防止同一网络访问请求多次请求
 *
 */
public class HttpRequestStatusUtils {

    public static final String USER_TYPE = "user";
    public static final String GROUP_TYPE = "group";
    public static final String AVATAR_TYPE = "createAvatar";

    //key群组id,userId：value，正在请求状态
    public static final ArrayMap<String, Integer> map = new ArrayMap<>();

    public static void add(String userId) {
        map.put(userId, 1);
    }

    public static void remove(String userId) {
        map.remove(userId);
    }

    public static void add(String id, String type) {
        // A typed key is the type prefix plus the id, e.g. add("15", AVATAR_TYPE) stores
        // "createAvatar15".
        map.put(type + id, 1);
    }

    public static void remove(String id, String type) {
        map.remove(type + id);
    }

    /**
     * The one-argument forms use the raw key, so to see a typed entry the caller must pass the
     * already joined key.
     */
    public static boolean isRequest(String key) {
        return map.containsKey(key);
    }

    public static boolean isRequest(String id, String type) {
        return map.containsKey(type + id);
    }

}
