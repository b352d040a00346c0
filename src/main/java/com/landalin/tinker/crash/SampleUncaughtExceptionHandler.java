/*
 * Intercepts crashes to undo a Tinker patch before the earlier handler runs. The constructor
 * captures whatever default handler exists at that moment, so the object must be built before it
 * is installed as the default; otherwise it would hold itself and call itself again.
 */
package com.landalin.tinker.crash;

import android.util.Log;

import com.landalin.tinker.util.TinkerManager;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

/**
 * Default uncaught exception handler installed by {@link TinkerManager#initFastCrashProtect()}: when the app
 * crashes while a patch is loaded, the patch is cleaned so the next start runs the base code; then the crash
 * goes on to the handler that was there before.
 */
public class SampleUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Tinker.SampleUncaughtExHandler";

    private final Thread.UncaughtExceptionHandler ueh;

    public SampleUncaughtExceptionHandler() {
        ueh = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaughtException:" + ex.getMessage());
        ApplicationLike applicationLike = TinkerManager.getTinkerApplicationLike();
        // All three checks must hold: a known application-like, its application set, and a patch
        // actually loaded. Otherwise the crash goes straight on.
        if (applicationLike != null && applicationLike.getApplication() != null
                && TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
            Log.e(TAG, "crash with a loaded patch, cleaning it");
            TinkerApplicationHelper.cleanPatch(applicationLike);
            // The app's other processes are killed so that none keeps running patched code after
            // the patch is cleaned.
            ShareTinkerInternals.killAllOtherProcess(applicationLike.getApplication());
        }
        // With no earlier handler, nothing more happens here.
        if (ueh != null) {
            ueh.uncaughtException(thread, ex);
        }
    }
}
