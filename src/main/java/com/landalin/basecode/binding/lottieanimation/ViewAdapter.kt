/*
 * Loads a Lottie animation from an http or https URL and shows a placeholder image for any other
 * string.
 */
package com.landalin.basecode.binding.lottieanimation

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.landalin.basecode.R

object ViewAdapter {

    @BindingAdapter(value = ["animationFromUrl"], requireAll = false)
    @JvmStatic
    fun LottieAnimationView.setAttribute(url : String) {
        val jsonUrl = if (url.startsWith("https://") ||
            url.startsWith("http://")) url else null
        if (jsonUrl != null) {
            setAnimationFromUrl(jsonUrl)
        } else {
            setImageResource(R.drawable.ic_placeholder_res)
        }
    }
}
