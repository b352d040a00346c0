/*
 * Sends a sticky ACTION_BATTERY_CHANGED broadcast with level 80 on scale 100 before
 * SampleApplication's onCreate runs, so a registerReceiver call during the start finds it as on a
 * device, reading 80 percent.
 */
package com.landalin.fsmobile;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * The app as Robolectric starts it for the tests that boot the manifest's Application (it picks this class by its
 * name): as on a device, the system's sticky battery broadcast is there before the app starts (the start's device
 * info reads the battery level from it).
 */
public class TestSampleApplication extends SampleApplication {
    @Override
    public void onCreate() {
        sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        super.onCreate();
    }
}
