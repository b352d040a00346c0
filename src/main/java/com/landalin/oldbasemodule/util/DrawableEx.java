/*
 * One static helper that tints a drawable through DrawableCompat and returns that same object, so
 * tinting can sit inside an expression.
 */
package com.landalin.oldbasemodule.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable helpers.
 */
public class DrawableEx {
    /**
     * Tints the drawable in place with the given colours and returns it.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        DrawableCompat.setTintList(drawable, colors);
        return drawable;
    }
}
