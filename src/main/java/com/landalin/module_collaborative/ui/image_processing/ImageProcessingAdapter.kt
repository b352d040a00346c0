/*
 * Registers the data-binding attribute imageProcessShow on FrameLayout, taking an
 * ImageProcessingBean; JvmStatic exposes it as a static method for generated binding code.
 */
package com.landalin.module_collaborative.ui.image_processing

import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.landalin.module_collaborative.bean.ImageProcessingBean

object ImageProcessingAdapter {

    @BindingAdapter(value = ["imageProcessShow"])
    @JvmStatic
    fun FrameLayout.onBindImage(itemBean: ImageProcessingBean) {
    }
}
