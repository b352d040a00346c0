/*
 * Loads a drawable, sizes it as a square and sets it as a single compound drawable of a TextView,
 * clearing the other three sides.
 */
package com.landalin.basecode.ex

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 给TextView添加任意方向的图标,默认显示在文字的左边
 * 可以手动指定图标的大小，设置成-1会自动获取drawable自身的大小
 *
 * @param size 图标大小，dp单位
 * @param imgRes 图标resourceId
 * @param gravity 指定drawable显示在TextView的位置，目前只支持left top right bottom
 */
fun TextView.setDrawable(@DrawableRes imgRes: Int, size: Int = -1, gravity: Int = Gravity.START) {
    val supDrawable = context.getSupDrawable(imgRes)

    val paramsSize = when {
        // Gives the square side: the given dp converted to px, or with -1 the larger of the
        // drawable's minimum height and width, e.g. 30x20 gives 30, or 0 when there is no
        // drawable.
        size > -1 -> size.dpToPx().toInt()  // dp转px
        (supDrawable?.minimumHeight ?: 0) > (supDrawable?.minimumWidth ?: 0) -> supDrawable?.minimumHeight ?: 0
        else -> supDrawable?.minimumWidth ?: 0
    }

    // 设置绘制文本图片的边界，四个参数依次为左、上、右、下边界，相对于文本讲，左边界即为文本左边缘
    if (paramsSize > -1) supDrawable?.setBounds(0, 0, paramsSize, paramsSize)

    // 根据gravity设置图标摆放的位置
    when (gravity) {
        // Only START, TOP, END and BOTTOM are accepted, and Gravity.LEFT or RIGHT are different
        // values that fall through to the exception.
        Gravity.START ->
            setCompoundDrawables(supDrawable, null, null, null)
        Gravity.TOP ->
            setCompoundDrawables(null, supDrawable, null, null)
        Gravity.END ->
            setCompoundDrawables(null, null, supDrawable, null)
        Gravity.BOTTOM ->
            setCompoundDrawables(null, null, null, supDrawable)
        else ->
            throw IllegalArgumentException("参数异常，无效位置参数-->>$gravity")
    }

}
