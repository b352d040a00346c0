/*
 * Converts between dp and pixels using the application's display density, and reads the default
 * display's size in pixels.
 */
package com.landalin.basecode.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import com.landalin.basecode.BaseContext

/**
 *
 * Desc 屏幕工具类
 *
 */

fun dip2px(dipValue: Float): Int {
    val scale = BaseContext.application.resources.displayMetrics.density;
    // Adding 0.5 before truncation rounds to the nearest pixel; for example, 10dp at density 2.75
    // gives 27.5 + 0.5 = 28.
    return (dipValue * scale + 0.5f).toInt();
}

fun px2dip(dipValue: Float): Float {
    val scale = BaseContext.application.resources.displayMetrics.density;
    return (dipValue / scale + 0.5f);
}

/**
 * Measured once, when this file's top-level properties first initialize, so later size or
 * orientation changes are not reflected.
 */
private val screenWidth = getScreenSize()[0]

private val screenHeight = getScreenSize()[1]

fun getScreenWidth(): Int {
    return screenWidth
}

fun getScreenHeight(): Int {
    return screenHeight
}

fun getScreenSize(): IntArray {
    val size = IntArray(2)
    val wm = BaseContext.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val dm = DisplayMetrics()
    display.getMetrics(dm)
    size[0] = dm.widthPixels
    size[1] = dm.heightPixels
    return size
}
