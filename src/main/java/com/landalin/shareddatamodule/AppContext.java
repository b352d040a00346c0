/*
 * Static holder for the Application; setsInstances must run before EnvironmentVariable first
 * loads, because its storage reads this value only once.
 */
package com.landalin.shareddatamodule;

import android.app.Application;

public class AppContext {
    private static Application sInstances;

    public static Application getInstance() {
        return sInstances;
    }

    public static void setsInstances(Application sInstances) {
        AppContext.sInstances = sInstances;
    }
}
