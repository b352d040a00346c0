/*
 * Backs a ViewPager2 with fragments added in order, each stored with a title and an icon id at the
 * same index. Because add grows all three lists together, one position indexes all of them.
 * createFragment returns the stored instance rather than building a new one.
 */
package com.landalin.basecode.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 Adapter
 */
class BasePagerAdapter: FragmentStateAdapter {

    private val titleList = arrayListOf<String>()
    private val iconList = arrayListOf<Int>()
    private val fragmentList = arrayListOf<Fragment>()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment)

    /**
     * The defaults, an empty title and icon 0, keep all three lists the same length.
     */
    fun add(title: String = "", icon: Int = 0, fragment: Fragment) {
        titleList.add(title)
        iconList.add(icon)
        fragmentList.add(fragment)
    }

    fun getTitle(position: Int): String {
        return titleList[position]
    }

    fun getIcon(position: Int): Int {
        return iconList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
