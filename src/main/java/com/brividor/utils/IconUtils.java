/*
 * Loads the icon font bundled in the app assets as a Typeface; nothing is cached, so each call
 * reads the asset again.
 */
package com.brividor.utils;

import android.content.Context;
import android.graphics.Typeface;

public class IconUtils {
    public static Typeface getIcon(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/cwgx.ttf");
    }
}
