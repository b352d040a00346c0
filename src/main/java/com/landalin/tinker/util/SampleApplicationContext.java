/*
 * Two public static slots for a Context and an Application; nothing here assigns them.
 */
package com.landalin.tinker.util;

import android.app.Application;
import android.content.Context;

public class SampleApplicationContext {
    public static Context context;
    public static Application application;
}
