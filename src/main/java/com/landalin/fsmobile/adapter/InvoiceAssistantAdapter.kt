/*
 * Supplies a ViewPager2 with fragments that were created in advance. addFragment appends a
 * fragment and its title together, so mTitles[i] labels page i.
 */
package com.landalin.fsmobile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class InvoiceAssistantAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    val mTitles: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so position must be lower than the number of added
        // fragments.
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mTitles.add(title)
    }
}
