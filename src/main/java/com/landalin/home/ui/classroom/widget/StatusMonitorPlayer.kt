/*
 * Reports when a video that was started stops playing. startPlayingTimestamp is set on entering
 * the preparing state and reset to 0 afterward. playFinishListener fires on auto-completion, or on
 * returning to the normal state while a timestamp is still set.
 */
package com.landalin.home.ui.classroom.widget

import android.content.Context
import android.util.AttributeSet

class StatusMonitorPlayer : CustomPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    //播放完成监听
    var playFinishListener: (() -> Unit)? = null
    //开始播放时间
    var startPlayingTimestamp: Long = 0

    fun setOnPlayFinishListener(playFinishListener: () -> Unit){
        this.playFinishListener=playFinishListener
    }

    /**
     * The nonzero check skips the first normal state and any normal state after auto-completion,
     * which already fired and reset to 0; stopping mid-play still fires once.
     */
    override fun onStateNormal() {
        super.onStateNormal()
        if (startPlayingTimestamp != 0L) {
            playFinishListener?.invoke()
        }
        startPlayingTimestamp=0
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        startPlayingTimestamp = System.currentTimeMillis()
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        playFinishListener?.invoke()
        startPlayingTimestamp=0
    }

}
