/*
 * Wraps one named private SharedPreferences file and a single Editor made in the constructor.
 * Reads go straight to the preferences, while put and remove calls only stage changes on the
 * editor until commit runs.
 */
package com.jaltatec.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储工具类
 *
 * @description 使用SharedPreferences和Editor
 */
public class StorageUtil {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public StorageUtil(Context context, String filename) {
        preferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // One editor serves every write, so staged changes build up across calls until commit.
        editor = preferences.edit();
    }

    //----------------------------------------- set ---------------------------------------------------------------//

    // 存入String
    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    // 存入Boolean
    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
    }

    // 存入Int
    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    // 提交修改
    public void commit() {
        // Writes the staged changes synchronously; the success flag that commit returns is not
        // kept.
        editor.commit();
    }

    //----------------------------------------- get ---------------------------------------------------------------//

    /**
     * 默认就返回空字符串
     * @param key
     * @return
     */
    public String getString(String key) {
        // Like every getter here, this sees only committed values; changes still staged on the
        // editor stay invisible until commit.
        return preferences.getString(key, "");
    }

    // 获取String
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    // 获取Boolean
    public Boolean getBoolean(String key, Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    // 获取Int
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    // 删除某一个键值对
    public void removeItem(String key) {
        // Only staged; it takes effect after commit.
        editor.remove(key);
    }

    // 删除所有键值对
    public void clearData(String key) {
        // Clears all keys and commits at once, which also writes any puts already staged on the
        // shared editor.
        editor.clear().commit();
    }
}
