/*
 * Extension functions that attach a shimmering skeleton placeholder to a RecyclerView or to any
 * View through the Skeleton builder and return the shown screen so the caller can hide it later.
 * Both use the shimmer settings from getHighlightColor.
 */
package com.landalin.skeleton

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer

fun RecyclerView.initSkeleton(layoutId: Int,
                              //显示的条目数
                              displayCount: Int = 10,
                              //骨头屏 整个骨架布局的上下左右间距
                              layoutMargin: LayoutMargin = LayoutMargin(10,10,10)
    ): SkeletonScreen {
    // The list's current adapter is handed to the builder, and the margin is given in dp and
    // converted to pixels here, so a value of 10 becomes 28 px at density 2.75.
    return Skeleton.bind(this)
        .adapter(this.adapter)
        .load(layoutId)
        .count(displayCount)
        .builder(getHighlightColor())
        .parentLayoutMargin(layoutMargin.convertDp2px(this.context))
        .show()
}

fun View.initSkeleton(layoutId: Int): ViewSkeletonScreen {
    //不支持设置 ParentLayoutMargin
    return Skeleton.bind(this)
        .load(layoutId)
        .builder(getHighlightColor())
        .show()
}

/**
 * A new builder is created on every call, so a caller that changes the returned builder does not
 * affect the settings other skeletons get.
 */
fun getHighlightColor(): Shimmer.ColorHighlightBuilder {
    return Shimmer.ColorHighlightBuilder().apply {
        setDuration(2000) //动画运行一次所用的时间(以毫秒为单位)
        setDropoff(0.1f) //设置从间隙中心到微光中心所用的时间(在0-1中的一部分动画持续时间)
        setIntensity(.35f) //微光掩模的(不)透明度(0-1之间)
        setRepeatMode(ValueAnimator.REVERSE) //用于动画的重复模式
        setHighlightColor(Color.parseColor("#16000000")) //微光的“峰值”颜色
        setBaseColor(Color.TRANSPARENT) //基础(恒定)颜色
    }
}
