/*
 * A custom View that draws nine circles in a square grid and turns a finger drag into an ordered
 * list of point numbers. Touches pass through onTouchEvent and addPoint into selected. On release,
 * finish compares the list with password in check mode, or with firstDraw in reset mode, and
 * reports the result through OnGestureListener. After any non-empty drawing it clears the grid 300
 * ms later. mode gates all touch handling, and onDraw paints selected plus a line to the finger.
 */
package com.landalin.me.widget.gesture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

/**
 * 手势密码: a 3x3 grid of points numbered 1..9. In check mode a drawn gesture is compared with the
 * stored password ("1259" for points 1, 2, 5, 9); in reset mode the gesture is drawn twice and saved
 * when both agree. With no listener and no mode it only shows the points given to refreshPwdKeyboard.
 */
class GestureLockLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnGestureListener {
        fun onPasswordFinish(password: MutableList<Int>)
        fun sendMessage(content: String, color: Int, showAnimator: Boolean)
        fun resetPasswordSuccess(list: List<Int>)
        fun overResetCount(maxRestCount: Int)
        fun checkGesturePasswordSuccess()
        fun overMaxCheckCount()
    }

    object TextHolder {
        const val RESET_PASSWORD = "Draw an unlock pattern"
        const val REST_PASSWORD = "Set the gesture password"
        const val DRAW_AGAIN = "Draw the pattern again"
        /**
         * Allowed in a const val because MIN_POINTS is itself a compile-time constant.
         */
        const val TOO_SHORT = "Connect at least $MIN_POINTS points"
        const val NOT_SAME = "Not the same as the first pattern, draw again"
        const val WRONG = "Wrong pattern, tries left: "
    }

    private var mode = MODE_NONE
    private var password = ""
    private var firstDraw: List<Int>? = null
    private var checkCount = 0
    private var resetCount = 0
    private var showDraw = true
    private var listener: OnGestureListener? = null
    private val selected = mutableListOf<Int>()
    /**
     * -1 means no finger is down, and onDraw then skips the trailing line.
     */
    private var touchX = -1f
    private var touchY = -1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setShowDraw(show: Boolean) {
        showDraw = show
        invalidate()
    }

    /**
     * Also resets checkCount, so each new password starts with MAX_CHECK_COUNT tries.
     */
    fun setCheckPasswordMode(password: String) {
        mode = MODE_CHECK
        this.password = password
        checkCount = 0
        clear()
    }

    fun setResetMode() {
        mode = MODE_RESET
        firstDraw = null
        resetCount = 0
        clear()
    }

    fun setOnGestureListener(listener: OnGestureListener) {
        this.listener = listener
    }

    /** Shows the given points as chosen (the small preview of a pattern being set). */
    fun refreshPwdKeyboard(password: MutableList<Int>) {
        selected.clear()
        selected.addAll(password)
        invalidate()
    }

    private fun clear() {
        selected.clear()
        touchX = -1f
        invalidate()
    }

    /**
     * Side of one grid cell. A 300x400 view gives min 300 / 3 = 100 px, so the grid is square and
     * sits at the top-left.
     */
    private fun cell() = min(width, height) / 3f

    /**
     * The column comes from (point - 1) % 3 and the row from (point - 1) / 3 in centerY. With cell
     * 100, point 5 centres at (150, 150) and point 9 at (250, 250).
     */
    private fun centerX(point: Int) = ((point - 1) % 3 + 0.5f) * cell()

    private fun centerY(point: Int) = ((point - 1) / 3 + 0.5f) * cell()

    private fun pointAt(x: Float, y: Float): Int {
        for (p in 1..9) {
            // The hit radius is 30% of a cell, which is 30 px at cell 100, so touches in the gaps
            // select nothing. A result of 0 means no point, since points run from 1 to 9.
            if (hypot(x - centerX(p), y - centerY(p)) < cell() * 0.3f) return p
        }
        return 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when no mode is set lets touches pass through, leaving the view as a
        // display for refreshPwdKeyboard.
        if (mode == MODE_NONE) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                selected.clear()
                addPoint(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> addPoint(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchX = -1f
                // Passes a copy because selected is emptied by the delayed clear and by the next
                // ACTION_DOWN, while firstDraw may still hold the list.
                finish(selected.toMutableList())
            }
        }
        invalidate()
        return true
    }

    private fun addPoint(x: Float, y: Float) {
        touchX = x
        touchY = y
        val p = pointAt(x, y)
        // Each point joins at most once, in the order it was first touched, and passing over a
        // used point adds nothing.
        if (p != 0 && !selected.contains(p)) selected.add(p)
    }

    private fun finish(drawn: MutableList<Int>) {
        if (drawn.isEmpty()) return
        listener?.onPasswordFinish(drawn)
        // Drawings that are too short are reported but cost neither a check try nor a reset round.
        if (drawn.size < MIN_POINTS) {
            listener?.sendMessage(TextHolder.TOO_SHORT, Color.RED, true)
        } else if (mode == MODE_CHECK) {
            // Compares digits as text: [3, 5, 7, 8] joins to "3578".
            if (drawn.joinToString("") == password) {
                listener?.checkGesturePasswordSuccess()
            } else {
                // The remaining tries count down: after the third wrong drawing the message shows
                // 5 - 3 = 2.
                checkCount++
                listener?.sendMessage(TextHolder.WRONG + (MAX_CHECK_COUNT - checkCount), Color.RED, true)
                if (checkCount >= MAX_CHECK_COUNT) listener?.overMaxCheckCount()
            }
        } else {
            val first = firstDraw
            if (first == null) {
                firstDraw = drawn
                listener?.sendMessage(TextHolder.DRAW_AGAIN, Color.GRAY, false)
            } else if (first == drawn) {
                listener?.resetPasswordSuccess(drawn)
            } else {
                firstDraw = null
                resetCount++
                listener?.sendMessage(TextHolder.NOT_SAME, Color.RED, true)
                if (resetCount >= MAX_RESET_COUNT) listener?.overResetCount(MAX_RESET_COUNT)
            }
        }
        // Keeps the finished drawing on screen for 300 ms before emptying it.
        postDelayed({ clear() }, 300)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = cell() * 0.12f
        paint.style = Paint.Style.FILL
        for (p in 1..9) {
            paint.color = if (selected.contains(p)) COLOR_SELECTED else COLOR_NORMAL
            canvas.drawCircle(centerX(p), centerY(p), radius, paint)
        }
        if (!showDraw || selected.isEmpty()) return
        paint.color = COLOR_SELECTED
        paint.strokeWidth = radius / 2
        for (i in 1 until selected.size) {
            canvas.drawLine(centerX(selected[i - 1]), centerY(selected[i - 1]), centerX(selected[i]), centerY(selected[i]), paint)
        }
        // The line from the last point to the finger appears only while touchX is not -1.
        if (touchX >= 0) canvas.drawLine(centerX(selected.last()), centerY(selected.last()), touchX, touchY, paint)
    }

    companion object {
        private const val MODE_NONE = 0
        private const val MODE_CHECK = 1
        private const val MODE_RESET = 2
        const val MIN_POINTS = 4
        const val MAX_CHECK_COUNT = 5
        const val MAX_RESET_COUNT = 3
        private const val COLOR_NORMAL = 0xFFCCCCCC.toInt()
        private const val COLOR_SELECTED = 0xFF1E6FD9.toInt()
    }
}
