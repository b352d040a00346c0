/*
 * Both methods go through TypedValue.applyDimension with the current display metrics and round to
 * the nearest pixel; sp also follows the user's font scale, while dp follows density alone.
 */
package com.brividor.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions against the screen's display metrics.
 */
public class SystemUtils {
    /**
     * dp to pixels, rounded.
     */
    public static int getDip(Context context, float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * sp to pixels, rounded.
     */
    public static int getSp(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
