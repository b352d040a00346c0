/*
 * Binding adapters for two banners. bannerData loads BannerModel items into a HomeBanner and
 * starts auto-scroll. While a page scrolls, it blends the current and next items' top and bottom
 * colours and passes them to the linked HomeArcView. Clicking an item opens a web page route.
 * initData loads a guide banner and runs a supplied callback when its skip control is clicked.
 */
package com.landalin.basecode.binding.banner

import android.animation.ArgbEvaluator
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.R
import com.landalin.basecode.widget.HomeArcView
import com.landalin.basecode.widget.HomeBanner
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner
import kotlin.math.abs

/**
 * banner ViewBinding 相关
 */
object ViewAdapter {
    /**
     * 设置首页轮播数据，滑动时按进度联动背景的上下渐变色
     */
    @JvmStatic
    @BindingAdapter(value = ["xBanner", "linkageView"], requireAll = false)
    fun HomeBanner.bannerData(
        imagesUrl: List<BannerModel>,
        arcView: HomeArcView) {
        // One evaluator is shared by every scroll callback of this banner.
        val evaluator = ArgbEvaluator()
        //开始设置轮播属性
        //设置轮播的播放和动画
        setScale(0.36)
        setSource(imagesUrl)
        startScroll()
        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Skips positions beyond the list, which also covers an empty list.
                if (position >= imagesUrl.size) {
                    return
                }
                val startColor1 = imagesUrl[position].topColor
                val endColor1 = imagesUrl[position].bottomColor
                var startColor2 = 0
                var endColor2 = 0
                // After the last item the target colours wrap to the first, so with 3 items
                // position 2 blends toward item 0.
                if (position < imagesUrl.size - 1) {
                    startColor2 = imagesUrl[position + 1].topColor
                    endColor2 = imagesUrl[position + 1].bottomColor
                } else {
                    startColor2 = imagesUrl[0].topColor
                    endColor2 = imagesUrl[0].bottomColor
                }
                val fraction = abs(positionOffset)
                // The tag is the image URL plus the offset cut to 4 characters, so 0.12345 becomes
                // "0.12" while 0.5 stays "0.5".
                val imageTag = imagesUrl[position].imageUrl + (if(fraction.toString().length > 4) fraction.toString().substring(0, 4) else fraction.toString())
                // Both colours are passed as lambdas built from the same fraction, so the top and
                // bottom gradients advance together.
                arcView.setArcViewBackGround(
                    { evaluator.evaluate(fraction, startColor1, startColor2) as Int },
                    { evaluator.evaluate(fraction, endColor1, endColor2) as Int },
                    imageTag
                )
            }
        }
        )
        //设置轮播点击事件
        setOnItemClickListener { view, model, i ->
            val htmlUrl = (model as BannerModel).htmlUrl.run {
                // Items must be BannerModel because of the cast; a blank or whitespace-only link
                // means the click does nothing.
                if(this.trim().isEmpty()) null else this
            }
            if (htmlUrl != null) {
                ARouter.getInstance().build("/base/commonWebActivity").withString("url", htmlUrl)
                    .let {
                        val titleStr = model.htmlTitle.run {
                            // Only an empty title falls back to the text_news string; a title of
                            // spaces is kept as is.
                            this.ifEmpty {
                                context.getString(R.string.text_news)
                            }
                        }
                        it.withString("title", titleStr)
                            .navigation()
                    }
            }
        }
    }

    /**
     * 引导页轮播数据，点击跳过时执行回调
     */
    @JvmStatic
    @BindingAdapter(value = ["guideBannerData", "nextActivity"], requireAll = false)
    fun SimpleGuideBanner.initData(
        list: List<Int>?,
        method: (()-> Unit)?
    ) {
        setSource(list)
        startScroll()
        setOnJumpClickListener {
            // A null callback makes the skip click do nothing.
            if(method != null) method()
        }
    }


}
