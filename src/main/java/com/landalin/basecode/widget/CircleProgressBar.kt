/*
 * Draws a full ring as the track with an arc on top, starting at twelve o'clock, whose sweep is
 * currentStepNum out of maxStepNum. update animates currentStepNum toward a target and redraws on
 * every frame.
 */
package com.landalin.basecode.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆形进度条：进度 0..maxStepNum 画成一段圆弧，update 以动画走到新的进度
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var maxStepNum: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Set only by update's animator, which starts from the current value, so a new update
     * continues from where the last one stood.
     */
    var currentStepNum: Int = 0
        private set

    private val strokeWidth = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = Color.parseColor("#E0E0E0")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#1E6FD9")
    }
    private val oval = RectF()

    /**
     * 以动画把进度从当前值走到 progress，duration 毫秒；listener 收到动画的开始与结束
     */
    fun update(progress: Int, duration: Long, listener: Animator.AnimatorListener?) {
        // The target is clamped, e.g. update(150, …) with maxStepNum 100 animates to 100.
        ValueAnimator.ofInt(currentStepNum, progress.coerceIn(0, maxStepNum)).apply {
            this.duration = duration
            addUpdateListener {
                currentStepNum = it.animatedValue as Int
                invalidate()
            }
            // The caller's listener hears only this animation's start and end.
            listener?.let { addListener(it) }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val size = (120 * resources.displayMetrics.density).toInt()
        // A width spec of size 0 falls back to 120 dp, e.g. 240 px at density 2; the height is 120
        // dp unless the spec fixes or caps it.
        setMeasuredDimension(if (width > 0) width else size, resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke straddles the oval's edge, so taking a full stroke width off keeps the ring
        // inside the view, e.g. a 240 px square with a 16 px stroke gives radius 104.
        val radius = minOf(width, height) / 2f - strokeWidth
        oval.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (maxStepNum > 0) {
            // -90° is twelve o'clock, and 25 of 100 sweeps 90°; the guard keeps a zero maximum
            // from giving an infinite sweep.
            canvas.drawArc(oval, -90f, 360f * currentStepNum / maxStepNum, false, progressPaint)
        }
    }
}
