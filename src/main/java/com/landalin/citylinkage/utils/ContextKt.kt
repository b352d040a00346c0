/*
 * Context extensions that convert dp to whole pixels and read the default display's size.
 */
package com.landalin.citylinkage.utils

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

/**
 * dp 转 px
 */
fun Context.getDp(dpNum:Float):Int{
    // The density-scaled float is truncated, so 1.3dp at density 1.5 gives 1.95, returned as 1.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpNum,resources.displayMetrics).toInt()
}

/**
 * 获取窗口尺寸
 */
fun Context.getWindowSize():Point{
    val manager= getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val wh=Point()
    // getSize fills the fresh Point with the display width in x and height in y.
    manager.defaultDisplay.getSize(wh)
    return wh
}
