/*
 * Stateless device queries that read from system services, configuration, build fields and
 * settings; each takes a context only where the platform API needs one. The filtered fingerprint
 * is built on the raw one.
 */
package com.daltalix.sdk.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

public class HardwareUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isTabletDevice(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The masked size class is compared as a number, so both large and xlarge screens count as
        // tablets.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The device's fingerprint: build fingerprint plus Android id.
     */
    public static String getDeviceFingerPrint(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing Android id adds nothing, not the text "null".
        return Build.FINGERPRINT + (androidId == null ? "" : androidId);
    }

    /**
     * The fingerprint with everything but letters and digits filtered out.
     */
    public static String getDeviceFingerPrintFilter(Context context) {
        // Drops every character other than ASCII letters and digits, such as the '/' and ':'
        // separators in the build fingerprint.
        return getDeviceFingerPrint(context).replaceAll("[^0-9A-Za-z]", "");
    }

    /**
     * The application's meta-data; empty when the manifest declares none.
     */
    public static Bundle bundleFromMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the own package is always known
        }
        // Reached both when there is no meta-data and when the lookup fails, so callers always get
        // a Bundle and never null.
        return new Bundle();
    }
}
