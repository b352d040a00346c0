/*
 * Reads the battery charge as a whole percentage from the sticky battery-changed broadcast.
 */
package com.daltalix.sdk.core.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryManager {

    /**
     * 获取当前手机电量的百分比
     */
    public static int getLevel(Context context) {
        int percent;
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        //当前电量
        int level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, 0);
        //总电量
        int scale = intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, 100);
        // Integer division truncates, so level 45 of scale 100 gives 45, and level 3 of scale 7
        // gives 42.
        percent = level * 100 / scale;
        return percent;
    }
}
