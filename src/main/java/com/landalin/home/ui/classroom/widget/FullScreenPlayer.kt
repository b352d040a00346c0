/*
 * Plays a video that switches itself to fullscreen once playback starts, and routes each way of
 * leaving through a single back callback. The owner registers that callback with setBackListener.
 * clickBack, clearFloatScreen and a throttled tap on the fullscreen button all invoke it.
 */
package com.landalin.home.ui.classroom.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JZDataSource
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 全屏
 */
class FullScreenPlayer : CustomPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var backListener: (() -> Unit)? = null

    override fun setUp(jzDataSource: JZDataSource, screen: Int) {
        super.setUp(jzDataSource, screen)
        // Runs after super.setUp, so the top bar gets 10dp side insets and a 20dp top inset on the
        // prepared views.
        topContainer.setPadding(dp2px(10F), dp2px(20F), dp2px(10F), 0)
    }


    override fun onStatePlaying() {
        super.onStatePlaying()
        // Skipped when already fullscreen, so playback resuming in fullscreen does not enter it
        // again.
        if (screen != SCREEN_FULLSCREEN) {
            this.gotoFullscreen()
        }
        // throttleFirst keeps the first tap and drops the rest within 500 ms, so a quick double
        // tap fires the callback once.
        RxView.clicks(fullscreenButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (backListener != null) backListener?.invoke()
            }
    }

    override fun clickBack() {
        super.clickBack()
        backListener?.invoke()
    }

    fun setBackListener(backListener: () -> Unit) {
        this.backListener = backListener
    }

    override fun clearFloatScreen() {
        super.clearFloatScreen()
        backListener?.invoke()
    }

}
