// Stand-in for the safe-check library's com.lzy.safecheck.task.RootCheckTask: fails on a test-keys build or when
// an su binary is on the device.
package com.lzy.safecheck.task;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public class RootCheckTask extends AbstractCheckTask {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su"};

    public RootCheckTask(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public boolean check() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return false;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return false;
        }
        return true;
    }
}
