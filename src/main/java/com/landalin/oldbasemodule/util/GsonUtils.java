/*
 * Holds one Gson instance, created when the class loads, that callers reuse instead of building
 * their own.
 */
package com.landalin.oldbasemodule.util;

import com.google.gson.Gson;

/**
 * The one Gson the old modules share.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
