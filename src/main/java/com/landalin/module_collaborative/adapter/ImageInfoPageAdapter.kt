/*
 * Feeds a ViewPager2 one ImageInfoFragment per ImageProcessingBean in mListData. It can also look
 * an existing page up again by the tag FragmentStateAdapter gave it, so callers can reach a page's
 * fragment.
 */
package com.landalin.module_collaborative.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.ui.fragment.image_info.ImageInfoFragment

/**
 * 影像详情分页：每张影像一页 ImageInfoFragment
 */
class ImageInfoPageAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val mListData = mutableListOf<ImageProcessingBean>()

    fun addAll(list: List<ImageProcessingBean>) {
        // Appends rather than replaces, so calling this twice with the same list shows every bean
        // twice.
        mListData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mListData.size

    /**
     * getItemId is not overridden, so an item's id is its position; the fragment for position 2 is
     * found under tag f2.
     */
    override fun createFragment(position: Int) = ImageInfoFragment.newInstance(mListData[position])

    /**
     * 已创建的页面；FragmentStateAdapter 以 "f" + itemId 为 tag 放入 FragmentManager
     */
    fun getFragment(position: Int) =
        activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}") as? ImageInfoFragment
}
