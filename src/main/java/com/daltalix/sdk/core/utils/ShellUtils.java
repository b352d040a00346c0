/*
 * Reports root by checking whether any of a fixed set of su paths exists, stopping at the first
 * match; an su binary anywhere else goes unnoticed.
 */
package com.daltalix.sdk.core.utils;

import java.io.File;

public class ShellUtils {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};

    /**
     * Looks for an su binary instead of running it, so no root prompt is shown.
     */
    public static boolean checkRootPermissionWithoutPrompt() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
