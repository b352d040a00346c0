/*
 * Thin wrapper over one private SharedPreferences file. Puts and removals are staged on a single
 * editor created in the constructor and reach the file only when commit is called. Reads go
 * straight to the preferences, so they do not see staged changes that have not been committed.
 */
package com.landalin.shareddatamodule;

import android.content.Context;
import android.content.SharedPreferences;

public class StorageUtil {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public StorageUtil(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // One editor is reused for the object's lifetime, so changes from separate calls
        // accumulate until commit.
        editor = preferences.edit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public void commit() {
        // Writes synchronously on the calling thread; EnvironmentVariable calls it after every
        // put.
        editor.commit();
    }

    public String getString(String key) {
        // Returns "" rather than null when the key is absent.
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void removeItem(String key) {
        editor.remove(key);
    }

    public void clearData() {
        // Like removeItem, this only stages the clear until commit runs.
        editor.clear();
    }
}
