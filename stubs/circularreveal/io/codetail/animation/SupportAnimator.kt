// Stand-in for the CircularReveal library io.codetail (not served): a circular reveal over the
// platform's ViewAnimationUtils, runnable forwards and reversed.
package io.codetail.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Interpolator

class SupportAnimator internal constructor(
    private val target: View,
    private val centerX: Int,
    private val centerY: Int,
    private val startRadius: Float,
    private val endRadius: Float,
) {
    private var duration = 300L
    private var interpolator: Interpolator? = null
    private val listeners = mutableListOf<SimpleAnimatorListener>()

    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun addListener(listener: SimpleAnimatorListener) {
        listeners.add(listener)
    }

    /** The same reveal run from the end radius back to the start radius. */
    fun reverse(): SupportAnimator = SupportAnimator(target, centerX, centerY, endRadius, startRadius).also {
        it.duration = duration
        it.interpolator = interpolator
    }

    fun start() {
        // This always builds the platform reveal, which needs API 21 or later. The CircularReveal
        // library instead draws the reveal itself inside RevealFrameLayout on older releases.
        val animator = android.view.ViewAnimationUtils.createCircularReveal(target, centerX, centerY, startRadius, endRadius)
        animator.duration = duration
        interpolator?.let { animator.interpolator = it }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = listeners.forEach { it.onAnimationStart() }
            override fun onAnimationEnd(animation: Animator) = listeners.forEach { it.onAnimationEnd() }
            override fun onAnimationCancel(animation: Animator) = listeners.forEach { it.onAnimationCancel() }
            override fun onAnimationRepeat(animation: Animator) = listeners.forEach { it.onAnimationRepeat() }
        })
        animator.start()
    }

    abstract class SimpleAnimatorListener {
        open fun onAnimationStart() {}
        open fun onAnimationEnd() {}
        open fun onAnimationCancel() {}
        open fun onAnimationRepeat() {}
    }
}
