/*
 * Data-binding adapter that fills a ViewFlipper with one inflated TextView per FlipperData entry
 * and slides entries in and out from the bottom.
 */
package com.landalin.basecode.binding.flipper

import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.BindingAdapter
import com.landalin.basecode.R

object ViewAdapter {

    @JvmStatic
    @BindingAdapter(value = ["flipperData", "flipperStyle"], requireAll = true)
    fun ViewFlipper.setAttribute(
        data: List<FlipperData>?,
        layout: Int
    ) {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_notice_bottom_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_notice_bottom_out)
        // Clearing first keeps a rebind from adding duplicate entries; a null list leaves the
        // flipper empty.
        removeAllViews()
        data?.forEach {
            // The layout resource must have a TextView as its root, or this cast throws.
            val textView : TextView = LayoutInflater.from(context).inflate(layout, null) as TextView
            textView.text = it.title
            if (it.onClick != null) textView.setOnClickListener(it.onClick)
            addView(textView)
        }
    }
}
