/*
 * Wraps a Hashtable of named values; setters drop null values, and getters fall back to a default
 * when a key is missing.
 */
package com.jaltatec.xml;

import java.util.Hashtable;

/**
 * 一个配置节点：键值表（注册表项、表单上下文、消息内容）。
 */
public class StubObject {
    /**
     * Hashtable rejects null keys and values, so keys must never be null, and writes made through
     * getStubTable must avoid null values.
     */
    private Hashtable<String, Object> stubTable = new Hashtable<>();

    public Hashtable<String, Object> getStubTable() {
        return stubTable;
    }

    /** value 为 null 时移除该键（Hashtable 不存 null） */
    public void setObject(String key, Object value) {
        if (value == null) {
            stubTable.remove(key);
        } else {
            stubTable.put(key, value);
        }
    }

    public Object getObject(String key, Object defValue) {
        Object value = stubTable.get(key);
        return value == null ? defValue : value;
    }

    public String getString(String key, String defValue) {
        Object value = stubTable.get(key);
        // Values that are not strings are returned through toString.
        return value == null ? defValue : value.toString();
    }

    public void setString(String key, String value) {
        setObject(key, value);
    }

    /** 节点的标题（caption 属性） */
    public String getCaption() {
        return getString("caption", "");
    }
}
