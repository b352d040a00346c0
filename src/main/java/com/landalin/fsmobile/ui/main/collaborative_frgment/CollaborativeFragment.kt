/*
 * Wires the collaborative tab screen: the pager and tab strip come from the fragment_tab_layout
 * binding, and its view model is obtained through Koin.
 */
package com.landalin.fsmobile.ui.main.collaborative_frgment

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.FragmentTabLayoutBinding
import com.landalin.taskdispose.ui.tablayoutfragment.TabLayoutFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class CollaborativeFragment : TabLayoutFragment<FragmentTabLayoutBinding>() {
    override fun getViewPager(): ViewPager2 = mDataBinding.viewPager
    override fun getTabLayout(): TabLayout = mDataBinding.tabLayout
    /**
     * Koin builds this view model and supplies its MainRepository constructor argument.
     */
    override fun initViewModel(): CollaborativeViewModel = getViewModel()
    override fun getLayoutResId(): Int = R.layout.fragment_tab_layout
}
