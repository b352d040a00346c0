/*
 * Context helpers for starting screens and the dialer, converting dp and sp to pixels, reading
 * window and status bar sizes, dimming an Activity window and finding the FragmentActivity behind
 * a wrapped Context. Functions with a nullable receiver return early, return 0 or do nothing when
 * it is null, so callers need no null check.
 */
package com.landalin.basecode.ex

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

fun Context.callPhone(phoneNumber: String?) {
    if (phoneNumber == null || phoneNumber.isEmpty()) {
        return
    }

    // ACTION_DIAL only opens the dialer with the number filled in, and NEW_TASK lets this start
    // from a non-Activity Context such as an Application.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.getDp(dpNum: Float): Int {
    // The pixel value is truncated, not rounded: 10dp at density 1.5 gives 15, while 0.5dp there
    // gives 0.75 and so 0.
    return TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpNum, resources.displayMetrics).toInt()
}

fun Context.getSp(spNum: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spNum,
        resources.displayMetrics
    ).toInt()
}

fun Context.getSupDrawable(res: Int) = ContextCompat.getDrawable(this, res)

fun Context?.windowBgAlpha(bgAlpha: Float) {
    // Any Context that is not an Activity is ignored, so nothing is dimmed.
    if (this is Activity) {
        val window = window
        val params = window.attributes
        params.alpha = bgAlpha
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = params
    }
}

fun Context?.statusBarHeight(): Int {
    if (this == null) {
        return 0
    } else {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
}

fun getActivity(context: Context?): FragmentActivity? {
    if (context == null) {
        return null
    }
    if (context is FragmentActivity) {
        return context
    }
    // Unwraps ContextWrapper layers recursively until a FragmentActivity is found; an Activity
    // that is not a FragmentActivity is followed into its base context, and a base that is no
    // wrapper ends in null.
    return if (context is ContextWrapper) {
        getActivity(context.baseContext)
    } else null
}

fun <T : Activity> Context?.actionStart(cls: Class<T>, bundle: Bundle?=null){
    val intent = Intent()
    if (null == this){
        return
    }
    intent.setClass(this,cls)
    if (null != bundle){
        intent.putExtras(bundle)
    }
    this.startActivity(intent)
}

fun Context.getWindowSize(): Point{
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outPoint =  Point()
    wm.defaultDisplay.getSize(outPoint)
    return outPoint
}
