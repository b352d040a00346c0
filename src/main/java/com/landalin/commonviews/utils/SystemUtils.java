/*
 * Static helpers that turn dp and sp into pixels with the context's display metrics, load a
 * drawable sized for compound placement, and read the default display size.
 */
package com.landalin.commonviews.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Unit conversions and small resource helpers on the context's display metrics.
 */
public class SystemUtils {

    public static int getDp2Px(Context context, float dp) {
        // Rounds to nearest: 11dp at density 1.5 gives 16.5 + 0.5 = 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDip(Context context, float dp) {
        // Truncates instead of rounding. 0.5dp at density 1.5 gives 0 here, while getDp2Px gives
        // 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float getSp(Context context, float sp) {
        // Uses the scaled density, so the result follows the user's font scale; it stays a float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * The drawable with its bounds set to its intrinsic size, ready for setCompoundDrawables.
     */
    public static Drawable getDrawableForResId(Context context, int resId) {
        // A null result is returned as is, with no bounds set.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public static Point getWindowSize(Context context) {
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return point;
    }
}
