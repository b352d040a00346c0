/*
 * A binding adapter hides a watermark that has no caption, and otherwise forwards the caption,
 * color and size.
 */
@file:JvmName("WatermarkImageViewKt")

package com.landalin.basecode.widget

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["bindWatermarkName", "bindWatermarkColor", "bindWatermarkSize"], requireAll = false)
fun WatermarkImageView.bindWatermarkStatus(name: String?, color: Int, size: Int = 18) {
    if (name.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    // A size of 0 falls back to 18, and a color of 0 keeps the caption's current color.
    setTitleAndColor(color, name, if (size == 0) 18 else size)
}
