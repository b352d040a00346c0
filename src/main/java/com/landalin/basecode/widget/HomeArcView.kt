/*
 * Draws a filled background whose bottom edge curves downward, painted with a vertical two-colour
 * gradient. setArcViewBackGround puts the gradient on the shared paint and caches gradients under
 * a key the caller gives. onMeasure stores the size that onDraw then uses for a rectangle with a
 * curved cap below it. The size is taken only from exact measure specs and otherwise stays at its
 * previous value, which starts at 0.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.landalin.basecode.R

/**
 * 首页圆弧背景
 *
 */
class HomeArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mArcHeight: Int
    private var mWidth = 0
    private var mHeight = 0

    private val mPaint: Paint

    private val rect = Rect(0, 0, 0, 0)
    private val path = Path()
    private val mGradientMap = HashMap<String, LinearGradient>()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HomeArcView)
        mArcHeight = array.getDimensionPixelSize(R.styleable.HomeArcView_arcHeight, 0)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        array.recycle()
    }

    fun setArcViewBackGround(
        @ColorInt topColor: () -> Int,
        @ColorInt bomColor: () -> Int,
        flag: String
    ) {
        mPaint.reset()
        // This yields the key set only when flag is already cached; otherwise it is null, which
        // selects the run branch.
        val gradient = mGradientMap.keys.takeUnless { !it.contains(flag) }
        gradient?.also {
            mPaint.shader = mGradientMap[flag]
            // The cache is emptied once it holds more than 300 entries; the shader just assigned
            // stays on the paint.
            if (mGradientMap.size > 300) mGradientMap.clear()
            return@also
        } ?: kotlin.run {
            // The colour lambdas are called only here, on a cache miss, and the gradient spans
            // from 0 to measuredHeight as it is at the time of this call.
            val linearGradient = LinearGradient(
                0f, 0f, 0f, measuredHeight.toFloat(),
                topColor(), bomColor(),
                Shader.TileMode.CLAMP
            )
            mGradientMap[flag] = linearGradient
            mPaint.shader = linearGradient
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        mPaint.style = Paint.Style.FILL
        rect[0, 0, mWidth] = mHeight - mArcHeight
        canvas.drawRect(rect, mPaint)
        path.reset()
        path.moveTo(0f, (mHeight - mArcHeight).toFloat())
        // With the control point at the bottom centre, the curve's lowest point is at mHeight -
        // mArcHeight/2. For example, with a height of 300 px and an arc of 100 px, the rectangle
        // ends at 200 and the curve reaches 250.
        path.quadTo(
            (mWidth shr 1).toFloat(),
            mHeight.toFloat(),
            mWidth.toFloat(),
            (mHeight - mArcHeight).toFloat()
        )
        canvas.drawPath(path, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize
        }
        setMeasuredDimension(mWidth, mHeight)
    }
}
