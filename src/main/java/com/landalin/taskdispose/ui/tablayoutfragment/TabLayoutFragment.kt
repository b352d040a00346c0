/*
 * A base fragment that shows tab pages in a ViewPager2 built from the view model's ordered map of
 * tab titles to ARouter routes. initViews asks the view model for the map, and when it arrives it
 * sets an adapter that opens each page by its route. It then attaches a TabLayoutMediator for the
 * titles and can draw dividers between tabs. The selected tab's label turns bold. The tab
 * listeners and the optional page callback are added in initViews and removed in onDestroy.
 */
package com.landalin.taskdispose.ui.tablayoutfragment

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.basecode.base.BaseFragment
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.xuexiang.xui.utils.DensityUtils

abstract class TabLayoutFragment<V : ViewDataBinding> : BaseFragment<V, TabLayoutViewModel>() {

    abstract fun getTabLayout(): TabLayout

    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var mDisplayDivide = true

    /**
     * Call this before initViews, the only place the callback is registered; onDestroy unregisters
     * whatever is stored when it runs.
     */
    protected fun setMOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        mOnPageChangeCallback = callback
    }

    protected fun setMDisplayDivide(displayDivide: Boolean) {
        mDisplayDivide = displayDivide
    }

    abstract fun getViewPager(): ViewPager2

    /**
     * Every page the adapter creates is appended here and never removed, so if
     * FragmentStateAdapter recreates a page, the list holds more entries than there are tabs.
     */
    protected val mCacheFragment = mutableListOf<Fragment>()


    override fun getCustomTitleBar(): View = getTabLayout()

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        mViewModel.initConfig()
        mViewModel.mInitFragment.observe(this) {
            // Tab order follows the map's insertion order, and the adapter and the mediator both
            // index this same captured list.
            val keys = it.keys.toList()
            getViewPager().adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = keys.size

                override fun createFragment(position: Int): Fragment {
                    // If a title has no postcard, the placeholder page from buildingFragment is
                    // shown instead.
                    return ((it[keys[position]]
                        ?: mViewModel.buildingFragment()).navigation() as Fragment)
                        .apply {
                            mCacheFragment.add(this)
                        }
                }
            }
            // This must run after the adapter is set, because TabLayoutMediator.attach throws if
            // the ViewPager2 has no adapter.
            TabLayoutMediator(
                getTabLayout(),
                getViewPager()
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = keys[position]
            }.attach()
            if (mDisplayDivide) {
                // The TabLayout's first child is its tab strip, a LinearLayout with one view per
                // tab, so the dividers fall between tabs.
                val linearLayout: LinearLayout = getTabLayout().getChildAt(0) as LinearLayout
                linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                linearLayout.dividerDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_solid_vertical_line)
                // The 15dp is turned into pixels and used as the divider's inset at its top and
                // bottom.
                linearLayout.dividerPadding = DensityUtils.dp2px(15f)
            }
        }
        getTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.view[1] as? TextView)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.view[1] as? TextView)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
        mOnPageChangeCallback?.let { getViewPager().registerOnPageChangeCallback(it) }
    }

    override fun onDestroy() {
        getTabLayout().clearOnTabSelectedListeners()
        mOnPageChangeCallback?.let { getViewPager().unregisterOnPageChangeCallback(it) }
        super.onDestroy()
    }

    override fun needBlackFont(): Boolean = true
}
