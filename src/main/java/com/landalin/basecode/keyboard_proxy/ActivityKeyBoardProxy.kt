/*
 * Closes the soft keyboard when the user touches away from a watched edit view.
 * ActivityKeyBoardProxyBuild collects the activity, the ids of the edit views to watch, and the
 * views whose touches keep the keyboard open. onDispatchTouchEvent is fed each touch and checks
 * only the down events against them.
 */
package com.landalin.basecode.keyboard_proxy

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Hides the soft keyboard when a touch goes down outside the focused edit view (one of
 * hideSoftEditViewIds) and outside every filter view.
 */
class ActivityKeyBoardProxy internal constructor(
    private val activity: Activity,
    private val hideSoftEditViewIds: IntArray,
    private val filterViews: List<View>
) {
    fun onDispatchTouchEvent(ev: MotionEvent) {
        // Only the first finger down counts; the moves and ups of the same gesture are ignored.
        if (ev.action != MotionEvent.ACTION_DOWN) return
        val focus = activity.currentFocus ?: return
        if (focus.id !in hideSoftEditViewIds) return
        if (isTouchIn(focus, ev) || filterViews.any { isTouchIn(it, ev) }) return
        KeyBoardUtils.closeKeyBord(focus, activity)
        focus.clearFocus()
    }

    /**
     * The view's bounds and the touch are both in screen coordinates, so views in different
     * parents can be compared directly.
     */
    private fun isTouchIn(view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }
}

class ActivityKeyBoardProxyBuild {
    private var activity: Activity? = null
    private var ids = IntArray(0)
    private val filterViews = mutableListOf<View>()

    fun withActivity(activity: Activity) = apply { this.activity = activity }

    /**
     * Replaces any ids set before instead of adding to them.
     */
    fun withHideSoftByEditViewIds(ids: IntArray) = apply { this.ids = ids }

    fun withHideSoftByEditViewIds(id: Int) = apply { this.ids = intArrayOf(id) }

    /**
     * Adds to the list, and the built proxy keeps that same list, so views added after build are
     * counted too.
     */
    fun withFilterViewByIds(vararg views: View) = apply { filterViews.addAll(views) }

    /**
     * Calling build without withActivity throws IllegalArgumentException.
     */
    fun build(): ActivityKeyBoardProxy =
        ActivityKeyBoardProxy(requireNotNull(activity) { "withActivity first" }, ids, filterViews)
}
