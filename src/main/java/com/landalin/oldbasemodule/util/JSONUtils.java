/*
 * Turns beans into org.json values by writing them with the shared Gson and reading that text back
 * with JSONTokener, and unpacks a JSONArray into a Java list.
 */
package com.landalin.oldbasemodule.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between beans and org.json values.
 */
public class JSONUtils {

    /** The bean as its JSON value: a JSONObject, or a JSONArray for a list; null when it has none. */
    public static Object object2JSONObject(Object object) {
        try {
            // nextValue returns the single value the Gson text starts with: an object, an array,
            // or for scalar beans a string, number or boolean.
            return new JSONTokener(GsonUtils.getGson().toJson(object)).nextValue();
        } catch (JSONException e) {
            return null;
        }
    }

    /** The elements of the array, in order; none for null. */
    public static List<Object> arrayToList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
