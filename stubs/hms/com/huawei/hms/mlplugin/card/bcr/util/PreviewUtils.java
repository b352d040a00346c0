// Stand-in for HMS ML Kit's card capture preview sizing helpers.
package com.huawei.hms.mlplugin.card.bcr.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class PreviewUtils {
    private PreviewUtils() {
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** 1280x720 preview, turned to the screen's orientation */
    public static Point getSupportedPreviewSize(Context context) {
        return isPortrait(context) ? new Point(720, 1280) : new Point(1280, 720);
    }

    /** the screen size */
    public static Point getMaxPreviewSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
