/*
 * Swaps two views horizontally with a pair of 500 ms value animators that re-lay out each view on
 * every frame. create reuses one shared helper, binds the views, measures their X positions
 * relative to the start view and rebuilds both animators. start then runs the animators together
 * and reports completion through the end view's animator. create must run first, since the
 * animators are lateinit and set only there.
 */
package com.landalin.module_travelmanage.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

class ViewChangeAnimationHelper private constructor() {

    companion object {
        /**
         * One shared instance: each create call replaces its views and animators, so a helper
         * returned earlier now drives the new views.
         */
        private var sHelper: ViewChangeAnimationHelper? = null

        fun create(startView: View, endView: View): ViewChangeAnimationHelper {
            if (sHelper == null) {
                sHelper = ViewChangeAnimationHelper()
            }
            sHelper!!.bindView(startView, endView)
            sHelper!!.initAnimators()
            return sHelper!!
        }
    }

    /**
     * 需要移动的目标结束View
     * */
    private lateinit var mEndView: View

    /**
     * 动画结束时目标View的左上角X坐标
     * */
    private var mEndX = 0

    /**
     * 目标View的移动动画
     * */
    private lateinit var mEndCityAnimator: ValueAnimator

    /**
     * 初始化的View
     * */
    private lateinit var mStartView: View

    /**
     * 动画开始时初始化View的左上角X坐标
     * */
    private var mStartX = 0

    /**
     * 初始化View的移动动画
     * */
    private lateinit var mStartCityAnimation: ValueAnimator

    /**
     * 动画是否在运行中
     * */
    fun isAnimatorsRunning(): Boolean {
        // Throws UninitializedPropertyAccessException if create has never run.
        return mStartCityAnimation.isRunning || mEndCityAnimator.isRunning
    }

    /**
     * 启动动画
     * @param finishCallback 动画结束callback
     * */
    fun start(finishCallback: () -> Unit) {
        // Only the end animator signals completion; both animators share the same duration. Each
        // start call adds one more listener.
        mEndCityAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                finishCallback()
            }
        })
        mStartCityAnimation.start()
        mEndCityAnimator.start()
    }

    /**
     * 绑定View
     * @param startView 初始化的View
     * @param endView 需要移动的目标结束View
     * */
    private fun bindView(startView: View, endView: View) {
        mStartView = startView
        mEndView = endView
    }

    private fun initAnimators() {
        getLocation()
        // Example: a start view at window X 100 and an end view at 400 give mStartX 0, mEndX 300
        // and length 300.
        val length = mEndX - mStartX
        mStartCityAnimation = ValueAnimator.ofInt(0, mEndX - mStartX)
            .setDuration(500)
        mStartCityAnimation.addUpdateListener { animation: ValueAnimator ->
            val currAnimValue = animation.animatedValue as Int
            // In that example the left edge runs from 0 to 300, and the view keeps its width.
            val newLeft = mStartX + currAnimValue
            val newRight = mStartX + currAnimValue + mStartView.width
            mStartView.layout(newLeft, mStartView.top, newRight, mStartView.bottom)
        }
        mEndCityAnimator = ValueAnimator.ofInt(0, length).setDuration(500)
        mEndCityAnimator.addUpdateListener { animation: ValueAnimator ->
            val currAnimValue = animation.animatedValue as Int
            // The end view moves the opposite way: its left edge runs from mEndX down to 0, and it
            // keeps its width.
            val newRight = mEndX + mEndView.width - currAnimValue
            mEndView.layout(mEndX - currAnimValue, mEndView.top, newRight, mEndView.bottom)
        }
    }

    /**
     * 以初始化View为原点计算两个View的X坐标
     * */
    private fun getLocation() {
        val startLocs = IntArray(2)
        mStartView.getLocationInWindow(startLocs)
        val endLocs = IntArray(2)
        mEndView.getLocationInWindow(endLocs)
        mStartX = startLocs[0]
        // The end X is made relative to the start view, and mStartX is then reset to 0 so that the
        // start view is the origin.
        mEndX = endLocs[0] - mStartX
        mStartX = 0
    }
}
