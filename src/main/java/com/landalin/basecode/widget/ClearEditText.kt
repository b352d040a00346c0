/*
 * Extends an edit text with a clear icon, taken from its end or right compound drawable, and a
 * horizontal shake animation. onSizeChanged resizes the icon from the view's height. An ACTION_UP
 * touch that lands inside the right drawable's column empties the text. A text watcher added at
 * construction passes whether the text is non-empty to setClearIconVisible. Callers attach the
 * shake through setShakeAnimation.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatEditText

/**
 * context must not be null, because the !! throws otherwise.
 */
class ClearEditText @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle) : AppCompatEditText(context!!, attrs, defStyle) {
    private var mClearDrawable: Drawable? = null
    private var visibleListener: ClearIconVisibleListener? = null
    var translateAnimation: Animation

    init {
        // Moves 10px to the right and back, and CycleInterpolator(5f) repeats that five times over
        // the 1000 ms duration, one swing per 200 ms.
        translateAnimation = TranslateAnimation(0.0f, 10f, 0.0f, 0.0f).also { it.interpolator = CycleInterpolator(5f) }
        translateAnimation.duration = 1000
        mClearDrawable = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        //优先取end位置的图标，没有的话取right位置的图标
        setClearIconVisible(false) //画叉叉图片,默认隐藏
        super.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence, start: Int,
                                           before: Int, count: Int) {
                    // Only edits that start at the first character update the icon, such as typing
                    // the first character or clearing the whole text. Appending at a later
                    // position skips it.
                    if (start == 0) {
                        setClearIconVisible(text.isNotEmpty())
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
        )
    }

    /**
     * 尺寸变化时，按高度设置清除图标的大小
     * @param w 控件宽度
     * @param h 控件高度
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (null != mClearDrawable) {
            // Uses integer math, so a 70px-tall field gets a 40x40 icon and a 100px one gets a
            // 57x57 icon.
            val height = h * 4 / 7
            mClearDrawable!!.setBounds(0, 0, height,height)
        }
    }

    /**
     * 抬起事件
     * 点击在清除图标区域内时清空文字
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (compoundDrawables[2] != null) {
                // The drawable column lies between the right padding and the total right padding,
                // which includes the icon. For example, with width 500, paddingRight 20 and
                // totalPaddingRight 80, a touch with x between 420 and 480 clears the text.
                val isClean = (event.x > width - totalPaddingRight
                        && event.x < width - paddingRight)
                if (isClean) {
                    setText("")
                }
            }
        }
        // The event is always passed on, so normal cursor and focus handling still happen after a
        // clear.
        return super.dispatchTouchEvent(event)
    }

    private fun setClearIconVisible(isVisible: Boolean) {}

    /**
     * 设置晃动动画
     */
    fun setShakeAnimation() {
        this.setAnimation(translateAnimation)
    }

    /**
     * 设置清除图标显示监听
     */
    fun setClearIconVisibleListener(visibleListener: ClearIconVisibleListener?) {
        this.visibleListener = visibleListener
    }

    /**
     * 清除图标显示监听
     */
    interface ClearIconVisibleListener{
        fun clearIconVisible(isVisible:Boolean?)
    }
}
