/*
 * Wraps Gson for converting objects to and from JSON, with a fresh default Gson on every call.
 * Serializing null yields an empty string. The fromJson overloads take a JSON string, a
 * JsonElement, a Reader or, failing those, any object; such an object is first turned into a JSON
 * tree and then read as the target type. A null result becomes an Exception.
 */
package com.daltalix.sdk.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class GsonUtils {
    /**
     * javabean转化为json
     *
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        if (object == null) {
            // null yields "" rather than the JSON text null.
            return "";
        } else {
            Gson gson = new Gson();
            return gson.toJson(object);
        }
    }

    /**
     * javabean列表转化为json
     *
     * @param object
     * @param typeToken
     * @return
     */
    public static String toJson(Object object, TypeToken<?> typeToken) {
        if (object == null) {
            return "";
        } else {
            Gson gson = new Gson();
            return gson.toJson(object, typeToken.getType());
        }
    }

    /**
     * json转化为javabean
     */
    public static <T> T fromJson(Object object, Class<T> classType) throws Exception {
        Gson gson = new Gson();
        T t = null;
        // Null input returns null at once, but JSON that parses to null, such as an empty string,
        // throws through ensureNotNull.
        if (object == null) {
            return null;
        } else if (object instanceof String) {
            String jsonString = object.toString();
            t = gson.fromJson(jsonString, classType);
        } else if (object instanceof JsonElement) {
            t = gson.fromJson((JsonElement) object, classType);
        } else if (object instanceof Reader) {
            t = gson.fromJson((Reader) object, classType);
        } else {
            // Any other object is converted through its JSON tree, which maps one type onto
            // another by field name.
            JsonElement jsonTree = toJsonElement(object);
            t = gson.fromJson(jsonTree, classType);
        }

        return ensureNotNull(t);
    }

    /**
     * json转化为javabean
     */
    public static <T> T fromJson(Object object, TypeToken<T> typeToken) throws Exception {
        Gson gson = new Gson();
        Type type = typeToken.getType();
        T t = null;
        if (object == null) {
            // Unlike the Class overload, null input is not returned early; it reaches
            // ensureNotNull and throws.
            t = null;
        } else if (object instanceof String) {
            t = gson.fromJson(object.toString(), type);
        } else if (object instanceof JsonElement) {
            t = gson.fromJson((JsonElement) object, type);
        } else if (object instanceof Reader) {
            t = gson.fromJson((Reader) object, type);
        } else if (object instanceof JsonReader) {
            t = gson.fromJson((JsonReader) object, type);
        } else {
            JsonElement jsonTree = toJsonElement(object);
            t = gson.fromJson(jsonTree, type);
        }

        return ensureNotNull(t);
    }

    public static JsonElement toJsonElement(Object object) throws Exception {
        Gson gson = new Gson();
        return gson.toJsonTree(object);
    }

    /**
     * Turns a null result into an Exception with a fixed message.
     */
    private static <T> T ensureNotNull(T object) throws Exception {
        if (object == null) {
            throwIllegalJsonError();
        }
        return object;
    }

    private static void throwIllegalJsonError() throws Exception {
        throw new Exception("illegal json String for convert");
    }
}
