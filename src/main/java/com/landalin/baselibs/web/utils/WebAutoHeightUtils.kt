/*
 * Shrinks the activity's content view when the soft keyboard covers part of the window, and
 * restores it when the keyboard goes away. assistActivity is the only way to create an instance,
 * and the layout listener registered in init holds the instance. On each global layout pass the
 * listener records the view's first height once, then calls possiblyResizeChildOfContent.
 */
package com.landalin.baselibs.web.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 软键盘弹出时调整内容区域高度
 */
class WebAutoHeightUtils private constructor(activity: Activity) {
    private val mChildOfContent: View
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    private var contentHeight = 0
    private var isfirst = true
    private val statusBarHeight: Int

    companion object {
        fun assistActivity(activity: Activity) {
            WebAutoHeightUtils(activity)
        }
    }

    init {
        val resourceId =
            activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        val content: FrameLayout = activity.findViewById(android.R.id.content)
        mChildOfContent = content.getChildAt(0)
        // Layout callbacks come on later layout passes, so frameLayoutParams is already assigned
        // by the time they read it.
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            if (isfirst) {
                contentHeight = mChildOfContent.height
                isfirst = false
            }
            possiblyResizeChildOfContent()
        }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // usableHeightPrevious is updated at the end, so repeated layout passes with the same
        // visible height do nothing.
        if (usableHeightNow != usableHeightPrevious) {
            val rootViewHeight = mChildOfContent.rootView.height
            val heightDifference = rootViewHeight - usableHeightNow
            // For example, with a root height of 2000 and a visible height of 1100, the gap of 900
            // exceeds 500. The height becomes 1100 plus the status bar height. A smaller gap
            // restores the first recorded height.
            if (heightDifference > rootViewHeight / 4) {
                frameLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight
            } else {
                frameLayoutParams.height = contentHeight
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return (r.bottom - r.top)
    }
}
