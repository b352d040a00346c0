/*
 * Banner item holding an image, a link, a title and two gradient colours given as strings, which
 * are parsed on every read with fixed fallbacks.
 */
package com.landalin.basecode.binding.banner

import android.graphics.Color
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem

/**
 * 轮播
 */
class BannerModel(
    val imageUrl: String,
    val htmlUrl: String,
    val htmlTitle: String,
    private val bgTopColor: String,
    private val bgBottomColor: String
): BannerItem() {
    init {
        // Copies the URL into the inherited imgUrl field that the banner base class uses.
        this.imgUrl = imageUrl
    }

    val topColor: Int
        get() = try {
            Color.parseColor(bgTopColor)
        }catch (e: Exception) {
            Color.parseColor("#2055ed")
        }

    val bottomColor: Int
        get() = try {
            Color.parseColor(bgBottomColor)
        }catch (e: Exception) {
            Color.parseColor("#2c8bf7")
        }
}
