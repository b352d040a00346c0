/*
 * Serves a caller-built fragment list to ViewPager2, one page per entry, in list order.
 */
package com.landalin.fsmobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragment: Fragment, private val mFragmentList: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    /**
     * Positions therefore run from 0 to list size minus one.
     */
    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        //把对应的创建好的fragment作为返回值返回
        return mFragmentList[position]
    }
}
