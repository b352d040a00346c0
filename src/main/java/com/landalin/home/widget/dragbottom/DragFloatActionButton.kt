/*
 * An image button that follows the finger inside its parent and, on release, glides to the left or
 * right edge. ACTION_DOWN records the finger position and the parent size, and ACTION_MOVE shifts
 * the view by the finger's delta, clamped to the parent. ACTION_UP starts the edge animation, and
 * the animation listener saves the final x and y to EnvironmentPreference. onWindowFocusChanged
 * reads those saved values back once, so the button reappears where it was last parked.
 */
package com.landalin.home.widget.dragbottom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.landalin.baselibs.preference.EnvironmentPreference
import kotlin.math.sqrt

class DragFloatActionButton : AppCompatImageView {
    //按钮按下时的坐标
    private var lastX = 0
    private var lastY = 0

    //父视图的高度
    private var parentHeight = 0

    /**
     * Stays 0 until the first ACTION_DOWN reads the parent, and while it is 0, ACTION_MOVE never
     * sets isDrag.
     */
    private var parentWidth = 0

    //添加一个变量放置当前按钮的状态（默认false，即未拖动状态）
    private var isDrag = false //是否拖动

    /**
     * Makes the restore run only once; a saved position of exactly (0,0) counts as nothing saved,
     * so no restore happens.
     */
    private var initFinished = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if(!initFinished && (EnvironmentPreference.aiUiPositionX != 0f || EnvironmentPreference.aiUiPositionY != 0f)){
            x = EnvironmentPreference.aiUiPositionX
            y = EnvironmentPreference.aiUiPositionY
            this.postInvalidate()
            initFinished = true
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //获取触摸时的屏幕坐标
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true //按钮可以设置按压事件
                isDrag = false
                parent.requestDisallowInterceptTouchEvent(true) //按钮要拖动，父视图不能拦截对子视图的触摸事件

                lastX = rawX
                lastY = rawY

                if (parent != null) {
                    val parent: ViewGroup = parent as ViewGroup
                    parentHeight = parent.height //父视图高度
                    parentWidth = parent.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A move counts as a drag only if the preceding ACTION_DOWN found a parent with a
                // non-zero size.
                isDrag = parentHeight > 0 && parentWidth != 0
                //获取移动距离
                val offX = rawX - lastX
                val offY = rawY - lastY
                //避免点击时有微小移动
                if (sqrt((offX * offX + offY * offY).toDouble()).toInt() == 0) {
                    isDrag = false
                } else {
                    //将移动距离加到自身上
                    var newX = x + offX
                    var newY = y + offY
                    //对移动进行判断（即边缘检测），左右边缘检测
                    if (newX < 0) {
                        newX = 0F
                    } else if (newX > parentWidth - width) {
                        newX = (parentWidth - width).toFloat()
                    }
                    //上下边缘检测
                    if (newY < 0) {
                        newY = 0F
                    } else if (y + height > parentHeight || newY > parentHeight - height) {
                        newY = (parentHeight - height).toFloat()
                    }

                    //将最新的移动位置设置给当前视图
                    x = newX
                    y = newY

                    //记录本次坐标，用于下次移动时计算移动距离
                    lastX = rawX
                    lastY = rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                // Snaps whenever the button was dragged or is not already resting at an edge, e.g.
                // rawX 600 in a 1080-wide parent is at least 540, so it goes right.
                if (!isNotDrag()) { //拖动过或不在边缘时，吸附到边缘
                    isPressed = false //设置按钮不再执行按下事件
                    if (rawX >= parentWidth / 2) {
                        //如果抬起位置的X坐标超过父容器一半，就靠右停驻
                        animate().setInterpolator(DecelerateInterpolator())
                            .setDuration(500)
                            .xBy(parentWidth - width - x)
                            .setListener(mAnimatorListener).start()
                    } else {
                        //靠左停驻
                        val animator = ObjectAnimator.ofFloat(this, "x", x, 0f)
                        animator.interpolator = DecelerateInterpolator() //开始快、后面慢
                        //设置动画执行时间，单位毫秒
                        animator.duration = 500
                        animator.addListener(mAnimatorListener)
                        animator.start()
                    }
                }
            }
            else -> {
            }
        }
        // While the button is off an edge (still true right after ACTION_UP, since the animation
        // has only begun), the event is consumed and super's click handling is skipped.
        return if (!isNotDrag())  true //如果是拖动状态，就要让up事件不再传递
        else super.onTouchEvent(event)
    }

    /**
     * True only when no drag happened and x sits exactly at 0 or exactly at parentWidth - width.
     */
    private fun isNotDrag(): Boolean {
        return !isDrag && (x == 0f || x == (parentWidth - width).toFloat())
    }


    //监听动画结束
    private val mAnimatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }
        // Stores both coordinates, although only x was animated, for onWindowFocusChanged to
        // restore.
        override fun onAnimationEnd(animation: Animator) {
            EnvironmentPreference.aiUiPositionX = x
            EnvironmentPreference.aiUiPositionY = y

        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

}
