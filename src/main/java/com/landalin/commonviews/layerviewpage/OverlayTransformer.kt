/*
 * Positions each page from its offset to the current page. Pages at or left of zero keep full size
 * and fade out as they move off. Pages to the right are pulled back behind the current one,
 * shrinking, dropping lower and going deeper with each step.
 */
package com.landalin.commonviews.layerviewpage

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Lays the pages after the current one as a stack behind it: each is pulled back under the current
 * page, shrunk by scaleOffset and moved down by transOffset pixels per step, and only overlayCount
 * of them show. -1 for scaleOffset or transOffset takes the defaults (0.06 and 40px).
 */
class OverlayTransformer(private val overlayCount: Int, scaleOffset: Int, transOffset: Int) : ViewPager.PageTransformer {
    /**
     * Whole percent per step: 5 gives 0.05.
     */
    private val mScaleOffset: Float = if (scaleOffset == -1) 0.06f else scaleOffset / 100f
    private val mTransOffset: Float = if (transOffset == -1) 40f else transOffset.toFloat()

    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) {
            // The current page, or one being swiped away to the left.
            page.translationX = 0f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            // Fades linearly while leaving: position -0.3 gives alpha 0.7, and -1 or lower gives
            // 0.
            page.alpha = 1f + position.coerceAtLeast(-1f)
            page.translationZ = 0f
        } else {
            // Cancels the pager's own horizontal offset, so the page lies under the current one
            // instead of to its right.
            page.translationX = -page.width * position
            page.translationY = mTransOffset * position
            // With defaults, position 2 gives scale 1 - 0.06 * 2 = 0.88 and a drop of 80px.
            val scale = 1f - mScaleOffset * position
            page.scaleX = scale
            page.scaleY = scale
            // With overlayCount 2, positions up to 2 stay visible; 2.5 and beyond are hidden.
            page.alpha = if (position > overlayCount) 0f else 1f
            // Farther pages get lower z, so they draw under nearer ones.
            page.translationZ = -position
        }
    }
}
