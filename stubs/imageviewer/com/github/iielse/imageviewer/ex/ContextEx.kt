// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): size helper.
package com.github.iielse.imageviewer.ex

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

fun Context.getWindowSize(): Point {
    val point = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
    return point
}
