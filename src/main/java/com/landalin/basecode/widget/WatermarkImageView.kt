/*
 * Draws a square, rotated stamp: a tinted vector badge with a bold caption centered over it. The
 * constructor reads color, caption, text size, rotation and side length from XML. It then adds the
 * badge ImageView first and the TextView second. setTitleAndColor finds them by child indexes 0
 * and 1, so that order must hold. The caption's text color also serves as the stored badge color
 * for later updates.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.landalin.basecode.R
import com.landalin.basecode.binding.textview.setTextBold
import com.landalin.basecode.ex.spToPx
import com.xuexiang.xui.utils.DensityUtils

/**
 * 带水印的图片
 */
class WatermarkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Side length of both children in pixels; 70 dp unless the viewSize attribute overrides it.
     */
    private var mViewSize: Int = DensityUtils.dp2px(70f)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WatermarkImageView)
        val customBgColor =
            array.getColor(R.styleable.WatermarkImageView_customBgColor, Color.parseColor("#F24646"))
        val customTitle = array.getString(R.styleable.WatermarkImageView_customTitle)
        val titleSize =
            array.getDimensionPixelSize(R.styleable.WatermarkImageView_titleSize, 18.spToPx().toInt())
        val rotateNum = array.getInt(R.styleable.WatermarkImageView_rotationNum, 45).toFloat()

        mViewSize = array.getDimensionPixelSize(R.styleable.WatermarkImageView_viewSize, mViewSize)
        array.recycle()


        // Rotates counter-clockwise by the attribute value, so the default of 45 gives -45
        // degrees.
        rotation = -rotateNum

        formatBgColor(customBgColor)
        formatTitle(customTitle, customBgColor, titleSize)
    }

    fun setTitleAndColor(color: Int, title: Int, size: Int = 18) {
        setTitleAndColor(color, context.getString(title), size)
    }

    fun setTitleAndColor(color: Int, title: String, size: Int = 18) {
        // A color of 0 reuses the caption's current color; any other value is read as a color
        // resource id, not a color int.
        val customBgColor = if (color == 0) (getChildAt(1) as TextView).currentTextColor else ContextCompat.getColor(context, color)
        (getChildAt(0) as ImageView).setImageDrawable(vectorDrawable(customBgColor))

        (getChildAt(1) as TextView).apply {
            text = title
            // This overload treats size as sp, while formatTitle sets the size in pixels.
            setTextSize(size.toFloat())
            setTextColor(customBgColor)
        }
    }

    private fun formatTitle(customTitle: String?, customBgColor: Int, size: Int) {
        TextView(context).apply {
            layoutParams = LayoutParams(mViewSize, mViewSize)
            setTextColor(customBgColor)
            // Falls back to a fixed caption when the attribute is absent.
            text = customTitle ?: "未知状态"
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            setTextBold(true, false)
            gravity = Gravity.CENTER

            addView(this)
        }
    }

    private fun formatBgColor(customBgColor: Int) {
        ImageView(context).apply {
            layoutParams = LayoutParams(mViewSize, mViewSize)
            setImageDrawable(vectorDrawable(customBgColor))

            addView(this)
        }
    }

    /**
     * Each call builds a new tinted copy of the badge vector; ?.apply skips tinting when create
     * returns null.
     */
    private fun vectorDrawable(customBgColor: Int): VectorDrawableCompat? {
        return VectorDrawableCompat.create(
            context.resources,
            R.drawable.ic_water_mark,
            context.theme
        )?.apply {
            setTint(customBgColor)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square by using the measured width for both sides.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
