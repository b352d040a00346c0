/*
 * Keeps one skeleton screen at a time for a list or a view. Each initSkeleton call builds and
 * shows a new screen and stores it in mSkeleton, so a later call overwrites the reference and only
 * the latest screen can be hidden here. hideSkeleton does nothing before the first initSkeleton
 * call.
 */
package com.landalin.skeleton

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SkeletonUtil {

    private var mSkeleton: SkeletonScreen? = null

    /**
     * 骨骼屏
     */
    fun initSkeleton(
        context: Context,
        recyclerView: RecyclerView,
        @LayoutRes layoutId: Int = R.layout.layout_skeleton_item_task
    ) {
        val builder = getHighlightColor()
        // Unlike the RecyclerView extension, this freezes scrolling, always shows ten rows and
        // sets only a bottom margin of 10 dp, with the other sides at 0.
        mSkeleton = Skeleton.bind(recyclerView)
            .adapter(recyclerView.adapter)
            .frozen(true)//RecyclerView是否不可滚动
            .load(layoutId) //加载骨骼屏布局
            .count(10) //显示的条目数
            .builder(builder) //创建者
            .parentLayoutMargin(
                LayoutMargin(0, 0, 0, 10).convertDp2px(context)
            )
            .show()
    }

    fun initSkeleton(
        context: Context,
        view: View,
        @LayoutRes layoutId: Int = R.layout.layout_skeleton_item_task
    ) {
        val builder = getHighlightColor()
        // No adapter, count or margin is set for a plain view; the layout alone drives the
        // placeholder.
        mSkeleton = Skeleton.bind(view)
            .load(layoutId) //加载骨骼屏布局
            .builder(builder) //创建者
            .show()
    }

    /**
     * 隐藏骨骼屏
     */
    fun hideSkeleton() {
        mSkeleton?.hide()
    }

}
