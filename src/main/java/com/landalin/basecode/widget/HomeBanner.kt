/*
 * A banner that loads each item's image URL with Glide, and shows a placeholder drawable when the
 * URL is empty.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landalin.basecode.R
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner

class HomeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleImageBanner(context, attrs, defStyleAttr) {

    override fun loadingImageView(iv: ImageView, item: BannerItem) {
        val imgUrl = item.imgUrl
        if (!TextUtils.isEmpty(imgUrl)) {
            // The image is made 30dp narrower than itemWidth and shifted right by 15dp, which
            // leaves a 15dp gap on each side of that width.
            var width = itemWidth - DensityUtils.dp2px(30f);
            iv.scaleType = ImageView.ScaleType.FIT_XY
            val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
            params.leftMargin = DensityUtils.dp2px(15f)
            iv.layoutParams = params
            loadImage(iv, imgUrl)
        } else {
            // An empty or null URL skips the layout changes and only sets the placeholder.
            iv.setImageResource(R.drawable.ic_placeholder_res)
        }
    }

    fun loadImage(imageView: ImageView, imgUrl: String) {
        // The same placeholder is shown while loading and when the load fails; AUTOMATIC lets
        // Glide choose which versions to keep on disk.
        Glide.with(context)
            .load(imgUrl)
            .placeholder(R.drawable.ic_placeholder_res)
            .error(R.drawable.ic_placeholder_res)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
    }
}
