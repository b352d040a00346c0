/*
 * Reports whether the running app was built debuggable by testing FLAG_DEBUGGABLE in its
 * ApplicationInfo flags, returning false if reading them throws.
 */
package com.jaltatec.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class LogUtils {
    /**
     * 通过获取ApplicationInfo的flags值-->(ApplicationInfo.FLAG_DEBUGGABLE)
     *  判断当前应用处于 调试 模式还是  正常发布签名 模式
     * @return true : 调试模式
     *          false : 正常签名发布打包模式
     */
    public static boolean isDebugModel(Context context){
        boolean isDebug = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Bitmask test: a nonzero result means the debuggable bit is set, whatever other flags
            // are present.
            isDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return isDebug;
    }
}
