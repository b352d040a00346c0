/*
 * Converts dp to pixels by screen density; adding 0.5 before the cast rounds positive values, so
 * 10 dp at density 2.75 gives 28.
 */
package com.brividor.utils;

import android.content.Context;

/**
 * dp to pixels for animation offsets.
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
