/*
 * Looks up a string resource through the app object from Utils.getApp().
 */
package com.landalin.oldbasemodule.util;

public class ResStringUtil {

    public static String getString(int resId){
        return Utils.getApp().getResources().getString(resId);
    }
}
