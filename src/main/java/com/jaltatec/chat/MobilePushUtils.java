/*
 * Decides, from a stored flag and the device manufacturer, whether this device should use platform
 * push.
 */
package com.jaltatec.chat;

import java.lang.reflect.Method;

/**
 * 手机推送工具类
 */

public class MobilePushUtils {
    private static final String TAG = "MobilePushUtils";
    //手机制造商
    public static String deviceCompany = DeviceInfo.GetManufacturer().replace(" ", "-");

    /**
     * 返回当前设备是否支持手机推送功能
     */
    public static boolean isSupportPush() {
        // The isSupportPush property must be "1"; when it is absent the default "0" gives false.
        boolean flag = "1".equals(EnvironmentVariable.getProperty("isSupportPush", "0"));
        if (!flag) {
            return flag;
        }
        //华为的emui版本，大于等于9才支持离线推送
        if ("HUAWEI".equalsIgnoreCase(deviceCompany)) {
            // For this manufacturer, the level from getEMUIVersion must also be at least 9;
            // manufacturers other than the two named here get false.
            return getEMUIVersion() >= 9;
        } else if ("Xiaomi".equalsIgnoreCase(deviceCompany)) {
            return true;
        }
        return false;
    }

    /**
     * Checks the manufacturer only and ignores the isSupportPush property.
     */
    public static boolean isSupportHuaWeiPush() {

        if ("HUAWEI".equalsIgnoreCase(deviceCompany)) {
            return true;
        }
        return false;
    }

    public static boolean isSupportXiaoMiPush() {

        if ("Xiaomi".equalsIgnoreCase(deviceCompany)) {
            return true;
        }
        return false;
    }

    //获取emui版本
    private static int getEMUIVersion() {
        // Reads a system property by reflection on android.os.SystemProperties. Any failure,
        // including a value that is not a number, yields 0 and so fails the check of 9 or more.
        int version = 0;
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", new Class<?>[]{String.class});
            version = Integer.parseInt((String) getMethod.invoke(classType, new Object[]{"ro.build.hw_emui_api_level"}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

}
