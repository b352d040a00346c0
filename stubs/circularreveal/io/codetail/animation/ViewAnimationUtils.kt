// Stand-in for the CircularReveal library io.codetail (not served): builds the reveal animator.
package io.codetail.animation

import android.view.View

object ViewAnimationUtils {
    @JvmStatic
    fun createCircularReveal(view: View, centerX: Int, centerY: Int, startRadius: Float, endRadius: Float): SupportAnimator =
        SupportAnimator(view, centerX, centerY, startRadius, endRadius)
}
