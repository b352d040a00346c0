/*
 * A text view that acts as a two-state toggle: each throttled click flips its checked state, and
 * each change swaps both the background drawable and the text colour. The four resources and the
 * starting state come from XML attributes, with fallbacks. setChecked is the only place that
 * updates the state and the look together, so code that writes mChecked directly leaves the
 * appearance out of sync.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import java.util.concurrent.TimeUnit

/**
 * ClassName:   CustomCheckTextView
 * Description: 自定义的Toggle Button
 */

class CustomCheckTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mCheckedBgRes: Int
    private var mNormalBgRes: Int
    private var mCheckedTVColor: Int
    private var mNormalTVColor: Int
    internal var mChecked: Boolean

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Custom_Check_TextView)
        // These are read with getResourceId, so the defaults are drawable resource ids that are passed to
        // setBackgroundResource.
        mCheckedBgRes = typedArray.getResourceId(
            R.styleable.Custom_Check_TextView_checkedBgRes,
            R.drawable.selector_selected_check_textview
        )
        mNormalBgRes = typedArray.getResourceId(
            R.styleable.Custom_Check_TextView_normalBgRes,
            R.drawable.selector_normal_check_textview
        )
        val colorFilterText = R.color.color_filter_text
        // Colours are read as plain ints, so the fallbacks are colour values from parseColor, not
        // resource ids.
        mCheckedTVColor = typedArray.getInt(
            R.styleable.Custom_Check_TextView_checkedTVColor,
            android.graphics.Color.parseColor("#1069c4")
        )
        mNormalTVColor = typedArray.getInt(
            R.styleable.Custom_Check_TextView_normalTVColor,
            android.graphics.Color.parseColor("#333333")
        )
        val checked = typedArray.getBoolean(R.styleable.Custom_Check_TextView_checked, false)
        // 先置为相反状态，保证初始状态的背景和文字颜色会被应用
        mChecked = !checked
        typedArray.recycle()
        setChecked(checked)
        // throttleFirst keeps the first click and drops any others in the next 500 ms, so a quick
        // double tap toggles only once.
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { setChecked(!mChecked) }
    }


    fun setChecked(checked: Boolean) {
        // Setting the state the view already has does nothing, and nothing is redrawn.
        if (mChecked != checked) {
            mChecked = checked
            if (checked) {
                setBackgroundResource(mCheckedBgRes)
                setTextColor(mCheckedTVColor)
            } else {
                setBackgroundResource(mNormalBgRes)
                setTextColor(mNormalTVColor)
            }
        }
    }

}
