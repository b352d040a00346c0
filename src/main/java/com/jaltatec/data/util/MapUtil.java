/*
 * Reads and writes typed values in a raw Map, where putting null removes the key and each typed
 * getter falls back to a default value. Every getter goes through getObject. getObject looks in
 * the map first, then in an optional ESPRowSet, then returns the default. The typed getter then
 * returns defVal unless the result has the expected type. Every put goes through putObject, so a
 * null value never stays stored.
 */
package com.jaltatec.data.util;

import com.jaltatec.data.ESPRowSet;

import java.util.Date;
import java.util.Map;

/**
 *
 * map基本数据读取
 *
 */
public final class MapUtil {

    public static void putNumber(Map map, String key, Number value) {
        putObject(map, key, value);
    }

    public static Number getNumber(Map map, String key, Number defVal) {
        return getNumber(map, key, defVal, null);
    }

    public static Number getNumber(Map map, String key, Number defVal, ESPRowSet data) {
        Object value = getObject(map, key, defVal, data);
        // A null value also fails the instanceof test, so both a missing key and a wrongly typed
        // value yield defVal. For example, with map {"age": "12"}, getNumber(map, "age", 0) gets
        // the String "12" back and returns 0.
        if (!(value instanceof Number) || (value == null))
            return defVal;
        return (Number) value;
    }

    public static void putString(Map map, String key, String value) {
        putObject(map, key, value);
    }

    public static String getString(Map map, String key, String defVal) {
        return getString(map, key, defVal, null);
    }

    public static String getString(Map map, String key, String defVal, ESPRowSet data) {
        Object value = getObject(map, key, defVal, data);
        if (!(value instanceof String) || (value == null))
            return defVal;
        return (String) value;
    }

    public static void putBoolean(Map map, String key, Boolean value) {
        putObject(map, key, value);
    }

    public static Boolean getBoolean(Map map, String key, Boolean defVal) {
        return getBoolean(map, key, defVal, null);
    }

    public static Boolean getBoolean(Map map, String key, Boolean defVal, ESPRowSet data) {
        Object value = getObject(map, key, defVal, data);
        if (!(value instanceof Boolean) || (value == null))
            return defVal;
        return (Boolean) value;
    }

    public static void putDate(Map map, String key, Date value) {
        putObject(map, key, value);
    }

    public static Date getDate(Map map, String key, Date defVal) {
        return getDate(map, key, defVal, null);
    }

    public static Date getDate(Map map, String key, Date defVal, ESPRowSet data) {
        Object value = getObject(map, key, defVal, data);
        if (!(value instanceof Date) || (value == null))
            return defVal;
        return (Date) value;
    }

    /**
     * A null map is ignored without error. Removing the key on null means a later get sees an
     * absent key and falls back to data or defVal rather than reading a stored null.
     */
    public static void putObject(Map map, String key, Object value) {
        if (map == null)
            return;
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    public static Object getObject(Map map, String key, Object defVal) {
        return getObject(map, key, defVal, null);
    }

    public static Object getObject(Map map, String key, Object defVal, ESPRowSet data) {
        if (map == null)
            return defVal;

        Object value = map.get(key);
        // Any non-null value is returned here, whatever its type. So a wrongly typed entry in the
        // map stops the ESPRowSet from being consulted, and the typed getter then turns it into
        // defVal.
        if ((value instanceof Object) && (value != null))
            return value;
        // The ESPRowSet fallback is reached only when the key is absent or mapped to null. defVal
        // is passed on to it as that lookup's own default.
        if (data != null)
            value = data.getObject(key, defVal);
        else
            value = defVal;
        return value;
    }

}
