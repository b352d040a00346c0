/*
 * Holds process-wide static settings for the SDK: a registry of platforms keyed by code, HTTP
 * timeout values and two optional callbacks. A static initializer fills the registry with three
 * entries, each with a display-name resource, an encryption method and a base URL. Every member is
 * static, so all readers share one copy, and the setters replace whole references rather than
 * merging anything.
 */
package com.daltalix.sdk.core;

import com.daltalix.sdk.core.callable.Callable;
import com.daltalix.sdk.core.callable.Callable4;
import com.daltalix.sdk.core.dto.Location;
import com.daltalix.sdk.core.dto.Platform;
import com.daltalix.sdk.core.dto.PlatformCode;
import com.daltalix.sdk.core.dto.PlatformEncryptMethod;

import java.util.HashMap;
import java.util.Map;

public final class CoreLibConfig {
    public static final String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCy7wHRqK+irbU6NK7iJxkaD" +
			"YaFgKL28IgBU4Tlpx7P0asKDsfs76q0zURs+0XpuyFAWPInQBA/J1fTWNjUXWxWduD1SGyH" +
            "vn6VsCP2pMhvazttCFmaRk3sxj+6NSib1h7U82GH0aXcmt4WBfwW6P6NgluAeFKiBlus+4c" +
            "ZJ2wA3QIDAQAB";

    /**
     * The same HashMap instance is handed out by getPlatforms, so a caller's edits are seen by
     * every later reader, and nothing synchronizes that access.
     */
    private static Map<PlatformCode, Platform> platforms = new HashMap<>();

    public static Map<PlatformCode, Platform> getPlatforms() {
        return platforms;
    }

    /**
     * Replaces the reference outright: the three built-in entries are gone unless the new map
     * contains them.
     */
    public static void setPlatforms(Map<PlatformCode, Platform> platforms) {
        CoreLibConfig.platforms = platforms;
    }


    /**
     * Public and non-final, so any code can change these values at runtime; the defaults are 15000
     * and 60000.
     */
    public static int HTTP_CONN_TIMEOUT = 15000;
    public static int HTTP_READ_TIMEOUT = 60000;

    /**
     * Both callbacks stay null until their setters run, so readers must check for null.
     */
    private static Callable4<Location> locationCallable;
    private static Callable urlChangedCallable;

    public static Callable4<Location> getLocationCallable() {
        return locationCallable;
    }

    public static void setLocationCallable(Callable4<Location> locationCallable) {
        CoreLibConfig.locationCallable = locationCallable;
    }


    public static Callable getUrlChangedCallable() {
        return urlChangedCallable;
    }

    public static void setUrlChangedCallable(Callable urlChangedCallable) {
        CoreLibConfig.urlChangedCallable = urlChangedCallable;
    }

    static {
        // Runs once at class load, after the field initializer above has created the map, so these
        // puts see a non-null map.
        platforms.put(PlatformCode.SMALL, Platform.code(PlatformCode.SMALL)
                .nameResId(R.string.platform_small)
                .encryptMethod(PlatformEncryptMethod.AES256)
                .urls("http://platform-small.example"));

        platforms.put(PlatformCode.LARGE, Platform.code(PlatformCode.LARGE)
                .nameResId(R.string.platform_large)
                .encryptMethod(PlatformEncryptMethod.AES128)
                .urls("https://platform-large.example"));

        platforms.put(PlatformCode.COMPATIBLE, Platform.code(PlatformCode.COMPATIBLE)
                .nameResId(R.string.platform_compatible)
                .encryptMethod(PlatformEncryptMethod.AES128)
                .urls("http://203.0.113.34:8086"));
    }
}
