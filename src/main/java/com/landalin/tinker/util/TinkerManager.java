/*
 * Static entry points for Tinker hot patching. They keep the ApplicationLike, install a default
 * crash handler once, toggle upgrade-patch retry, and install Tinker once through either a plain
 * or a customized setup. Both install methods share the isInstalled flag, so whichever runs first
 * wins and later calls only log a warning. setUpgradeRetryEnable reads the stored ApplicationLike,
 * so setTinkerApplicationLike must run before it.
 */
package com.landalin.tinker.util;

import com.landalin.tinker.crash.SampleUncaughtExceptionHandler;
import com.landalin.tinker.service.SampleResultService;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

public class TinkerManager {
    private static final String TAG = "Tinker.TinkerManager";

    private static ApplicationLike applicationLike;
    private static SampleUncaughtExceptionHandler uncaughtExceptionHandler;
    /**
     * Set only after TinkerInstaller.install returns, so an install that throws leaves it false
     * and a later call will try again.
     */
    private static boolean isInstalled = false;

    /**
     * set the application like, use to get the application context
     */
    public static void setTinkerApplicationLike(ApplicationLike appLike) {
        applicationLike = appLike;
    }

    public static ApplicationLike getTinkerApplicationLike() {
        return applicationLike;
    }

    /**
     * Installs {@link SampleUncaughtExceptionHandler} as the default uncaught exception handler, once.
     */
    public static void initFastCrashProtect() {
        // A second call keeps the first handler and leaves the default handler as it is.
        if (uncaughtExceptionHandler == null) {
            uncaughtExceptionHandler = new SampleUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    /**
     * Enables or disables retrying an upgrade patch.
     *
     * @see UpgradePatchRetry
     */
    public static void setUpgradeRetryEnable(boolean enable) {
        // Throws NullPointerException if setTinkerApplicationLike has not been called, because
        // applicationLike is still null.
        UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
    }

    /**
     * Installs tinker with its default components, once.
     */
    public static void sampleInstallTinker(ApplicationLike appLike) {
        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }

        TinkerInstaller.install(appLike);
        isInstalled = true;
    }


    /**
     * Installs tinker with the default reporters and listener and {@link SampleResultService}, once.
     */
    public static void installTinker(ApplicationLike appLike) {
        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        // Supplies the default load reporter, patch reporter and patch listener,
        // SampleResultService as the result service and an UpgradePatch, all built from the same
        // Application.
        TinkerInstaller.install(appLike,
                new DefaultLoadReporter(appLike.getApplication()),
                new DefaultPatchReporter(appLike.getApplication()),
                new DefaultPatchListener(appLike.getApplication()),
                SampleResultService.class,
                new UpgradePatch());

        isInstalled = true;
    }

}
