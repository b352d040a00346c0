/*
 * Decides for each touch event whether the parent may intercept it. A press claims the gesture,
 * multi-finger moves keep it, single-finger moves hand it back, and every event still reaches the
 * photo view.
 */
package com.landalin.module_collaborative.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.xuexiang.xui.widget.imageview.photoview.PhotoView

/**
 *图片去掉滑动冲突
 */
class PagePhotoView : PhotoView {

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val pointerCount = event?.pointerCount
        val action = event?.action
        if (action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 多指操做的时候，容器不拦截事件
            if ((pointerCount ?: 1) > 1) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                // Releases the claim so the parent can intercept one-finger drags.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
