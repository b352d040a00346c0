/*
 * View extensions: a throttled click listener built on RxBinding, a main-thread poll that reports
 * when a view's height stops changing, and a helper that sets the theme's borderless ripple as the
 * background.
 */
package com.landalin.basecode.ex

import android.util.TypedValue
import android.view.View

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.utils.LogUtils

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val CLICK_INTERVAL = 500L
/**
 * Only the first click in each CLICK_INTERVAL (500 ms) window reaches the listener.
 */
fun View.setOnClickWithThrottleFirst(clickListener: (view: View) -> Unit) {
    RxView.clicks(this)
        .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
        .subscribe {
            clickListener.invoke(this)
        }
}

/**
 * 每隔20毫秒检测一次视图高度，高度不再变化时回调 onSizeChange
 */
fun View.heightChangePost(onSizeChange: () -> Unit) {
    // Posting queues the first height read behind work already pending on the view's thread, so
    // oldHeight is taken later than the call itself.
    this.post {
        var oldHeight = height
        var isCanLoop = true
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext
                get() = Dispatchers.Main
        }.launch {
            if (!isCanLoop) return@launch
            delay(20)
            // Example: if the height is 0 at post and then 120 and 120 on the next reads, the
            // first read updates oldHeight and the second matches, so the callback fires once,
            // about 40 ms after launch.
            while (true) {
                val newHeight = this@heightChangePost.height
                LogUtils.d("ViewHeightChange", "oldHeight = $oldHeight,newHeight = $newHeight")
                if (oldHeight != newHeight) {
                    oldHeight = newHeight
                } else {
                    onSizeChange.invoke()
                    isCanLoop = false
                }
                if (!isCanLoop) {
                    break
                }
                delay(20)
            }
        }.bindLifecycle(context)
    }
}

/**
 * 绑定水波纹
 */
fun View.bindSelectableItemBackgroundBorderless() {
    val typedValue = TypedValue()
    val attribute = intArrayOf(android.R.attr.selectableItemBackgroundBorderless)
    // The drawable is read at index 0 because exactly one attribute is requested.
    val attributes = context.theme.obtainStyledAttributes(typedValue.resourceId, attribute)
    background = attributes.getDrawable(0)
}
