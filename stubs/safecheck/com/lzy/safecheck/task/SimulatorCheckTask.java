// Stand-in for the safe-check library's com.lzy.safecheck.task.SimulatorCheckTask: fails when the build looks
// like an emulator's.
package com.lzy.safecheck.task;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

public class SimulatorCheckTask extends AbstractCheckTask {
    public SimulatorCheckTask(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public boolean check() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.equals("goldfish") || hardware.equals("ranchu");
        return !emulator;
    }
}
