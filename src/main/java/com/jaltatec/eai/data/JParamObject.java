/*
 * Holds two ordered string maps, parameters and environment values, which EAI.SVR sends as the
 * param and env objects; setting a key again overwrites it.
 */
package com.jaltatec.eai.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 服务调用参数：参数值与环境值（数据库、用户等）两组键值。
 */
public class JParamObject {
    private Map<String, String> values = new LinkedHashMap<>();
    private Map<String, String> envValues = new LinkedHashMap<>();

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public void setEnvValue(String key, String value) {
        envValues.put(key, value);
    }

    /**
     * Returns the map itself, so a caller's changes show up in later calls.
     */
    public Map<String, String> getValues() {
        return values;
    }

    public Map<String, String> getEnvValues() {
        return envValues;
    }
}
