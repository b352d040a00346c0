/*
 * Keeps user and session settings as string keys in a static in-memory map backed by a private
 * SharedPreferences file named "EnvironmentVariable". Every typed getter and setter goes through
 * readValue and writeValue. A read checks the map first and falls back to storage, and every write
 * goes to both. cleanCacheData clears only the map, so persisted values come back on the next
 * read. The power map is the one entry that lives only in memory.
 */
package com.landalin.shareddatamodule;

import java.util.HashMap;
import java.util.Map;

public class EnvironmentVariable {
    /**
     * Cache shared by all accessors; it holds Strings except for the power map entry.
     */
    private static Map<String, Object> values = new HashMap<String, Object>();
    /**
     * Created once when the class loads, so AppContext must already hold the Application or the
     * SharedPreferences lookup has no Context.
     */
    private static StorageUtil storage = new StorageUtil(AppContext.getInstance(),"EnvironmentVariable");

    /**
     * Clears the in-memory cache. It blanks the stored passwords only when the login mode names
     * neither gesture nor fingerprint login; other persisted fields such as the user name remain.
     */
    public static void exitLogin() {
        cleanCacheData();
        // The "" default keeps contains() from running on null when no mode was ever stored.
        String loginMode = getProperty("LoginMode", "");
        if (!loginMode.contains("GestureLogin")
                && !loginMode.contains("FingerprintLogin")) {
            // "Password" and "kPassword" are separate keys, so both are blanked.
            setProperty("Password", "");
            setPassword("");
        }
    }

    public static void cleanCacheData() {
        values.clear();
    }

    public static String getUserName() {
        return (String) readValue("kUserName");
    }

    public static void setUserName(String userName) {
        writeValue("kUserName", userName);
    }

    public static String getEmail() {
        return (String) readValue("kEmail");
    }

    public static void setEmail(String email) {
        writeValue("kEmail",email);
    }

    public static String getUserID() {
        return (String) readValue("kUserID");
    }

    public static void setUserID(String userID) {
        writeValue("kUserID",userID);
    }

    public static String getPassword() {
        return (String) readValue("kPassword");
    }

    public static void setPassword(String password) {
        writeValue("kPassword",password);
    }

    public static String getMD5Email() {
        return (String) readValue("kMD5Email");
    }

    public static void setMD5Email(String md5Email) {
        writeValue("kMD5Email",md5Email);
    }

    public static String getMD5UserID() {
        return (String) readValue("kMD5UserID");
    }

    public static void setMD5UserID(String md5UserID) {
        writeValue("kMD5UserID",md5UserID);
    }

    public static String getMD5PassWord() {
        return (String) readValue("kMD5PassWord");
    }

    public static void setMD5PassWord(String md5PassWord) {
        writeValue("kMD5PassWord",md5PassWord);
    }

    public static String getMD5() {
        return (String) readValue("kMD5");
    }

    public static void setMD5(String md5) {
        writeValue("kMD5",md5);
    }

    public static String getPlatform() {
        return (String) readValue("kPlatform");
    }

    public static void setPlatform(String platform) {
        writeValue("kPlatform",platform);
    }

    public static String getMenuSelectedID() {
        return  (String) readValue("kMenuSelectedID");
    }

    public static void setMenuSelectedID(String menuSelectedID) {
        writeValue("kMenuSelectedID",menuSelectedID);
    }

    public static String getDeviceToken() {
        return  (String) readValue("kDeviceToken");
    }

    public static void setDeviceToken(String deviceToken) {
        writeValue("kDeviceToken",deviceToken);
    }

    public static String getServerURL() {
        return (String) readValue("kServerURL");
    }

    public static void setServerURL(String serverURL) {
        writeValue("kServerURL",serverURL);
    }

    public static String getVersionPath() {
        return (String) readValue("kVersionPath");
    }

    public static void setVersionPath(String versionPath) {
        writeValue("kVersionPath",versionPath);
    }

    /**
     * A stored "" is turned into null by readValue, so it also yields the default, for example
     * getProperty("X", "d") returns "d".
     */
    public static String getProperty(String name,String defaultValue) {
        String value = (String) readValue(name);
        return (value != null)?value:defaultValue;
    }

    public static String getProperty(String name) {
        return getProperty(name,null);
    }

    public static void setProperty(String name,String value) {
        writeValue(name, value);
    }

    public static String getF_DWMC() {
        return (String) readValue("kF_DWMC");
    }

    public static void setF_DWMC(String f_DWMC) {
        writeValue("kF_DWMC",f_DWMC);
    }

    public static String getF_DWBH() {
        return (String) readValue("kF_DWBH");
    }

    public static void setF_DWBH(String F_DWBH) {
        writeValue("kF_DWBH",F_DWBH);
    }

    public static String getF_CHDATE() {
        return (String) readValue("kF_CHDATE");
    }

    public static void setF_CHDATE(String f_CHDATE) {
        writeValue("kF_CHDATE",f_CHDATE);
    }

    public static String getF_ZGBH() {
        return (String) readValue("kF_ZGBH");
    }

    public static void setF_ZGBH(String f_ZGBH) {
        writeValue("kF_ZGBH",f_ZGBH);
    }

    public static String getF_CRDATE() {
        return (String) readValue("kF_CRDATE");
    }

    public static void setF_CRDATE(String f_CRDATE) {
        writeValue("kF_CRDATE",f_CRDATE);
    }

    // Kept in memory only, not persisted to storage
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getPowerMap() {
        return (Map<String, Object>) values.get("kF_PowerMap");
    }

    public static void setPowerMap(Map<String, Object> powerMap) {
        // Not written to storage and removed by cleanCacheData, so it must be set again after
        // exitLogin.
        values.put("kF_PowerMap", powerMap);

    }

    /**
     * Every call commits synchronously; value is cast to String, so only Strings or null can be
     * stored this way.
     */
    private static void writeValue(String key,Object value) {
        values.put(key, value);
        // A null value passes straight to the editor.
        storage.putString(key,(String)value);
        storage.commit();
    }

    /**
     * A cache hit is returned as is, so setPassword("") followed by getPassword returns "" until
     * the cache is cleared, and null after that.
     */
    static private Object readValue(String key) {
        String value = (String) values.get(key);
        if(value == null)
        {
            value = storage.getString(key);
            // A missing key comes back from StorageUtil as "", which is normalised to null here.
            if(value == null || "".equals(value))
                value = null;
            // Caching null does not stop later lookups: get() still returns null, so the next read
            // goes to storage again.
            values.put(key,value);
        }
        return value;
    }
}
