/*
 * A text button that counts down one second at a time while disabled, then becomes an enabled
 * resend button. A countdown starts as soon as the view is created, and again on each accepted
 * click registered through onResendClick. Every run passes through initCountDownRes twice: once to
 * disable and grey the button, once to restore it.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.R
import com.landalin.basecode.ex.httpLaunch
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class CountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Seconds per run; it is both the loop count and the first number shown.
     */
    private var mCountDownTime = 120 //倒计时120秒

    init {
        initTextView()
        startCountdown()
    }

    /**
     * 初始化控件
     */
    private fun initTextView() {
//        字体大小
        textSize = 10f
    }

    /**
     * 防止频繁点击
     */
    fun onResendClick(method: () -> Unit) {
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The countdown restarts before the caller's callback runs, so the button is
                // already disabled when the resend work begins.
                startCountdown();
                method()
            }
    }

    private fun startCountdown() {
        context.httpLaunch {
            initCountDownRes(false)
            repeat(mCountDownTime) {
                // `it` runs from 0 to 119, so the text shows 120, 119, and so on down to 1; the
                // resend text replaces it after the last one-second delay.
                text = formatString(mCountDownTime - it)
                delay(1000L)
            }
            initCountDownRes(true)
        }
    }

    /**
     * 初始化倒计时相关资源
     */
    private fun initCountDownRes(enable: Boolean) {
        this.isEnabled = enable
        setTextColor(
            getColor(if (enable) R.color.colorPrimary else R.color.text_gray_normal)
        )
        text = if (enable) getString(R.string.text_resend) else formatString(mCountDownTime)
        background = getDrawable(if (enable) R.drawable.shape_radius_line_theme_5 else R.drawable.shape_radius_line_gray_5)
    }

    fun getColor(resId: Int): Int = ContextCompat.getColor(BaseContext.application, resId)
    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(BaseContext.application, resId)

    fun getString(resId: Int): String {
        return BaseContext.application.getString(resId)
    }

    private fun formatString(second: Int): String {
        // The seconds are passed as a String, so the placeholder in the format resource must
        // accept a string; a %d placeholder would throw.
        return  String.format(getString(R.string.text_verification_code_count_down),second.toString())
    }
}
