/*
 * Hosts the task tabs, a ViewPager2 paired with a TabLayout, on top of TabLayoutFragment, and
 * passes page changes and filter events into TaskViewModel. Each page selection tells the view
 * model whether the visible page is a PendingFragment. FilterModel events arrive on the main
 * thread and are forwarded to onFilterResult.
 */
package com.landalin.fsmobile.ui.main.taskfragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.FragmentTaskBinding
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.ui.pending.PendingFragment
import com.landalin.taskdispose.ui.tablayoutfragment.TabLayoutFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaskFragment : TabLayoutFragment<FragmentTaskBinding>() {
    override fun getViewPager(): ViewPager2 = mDataBinding.viewPager

    override fun getTabLayout(): TabLayout = mDataBinding.tabLayout

    override fun initViewModel(): TaskViewModel = getViewModel<TaskViewModel>()

    override fun getLayoutResId(): Int = R.layout.fragment_task

    init {
        // Runs at construction, before any view exists: it turns off mDisplayDivide and asks the
        // base to register this fragment on the event bus, which onEventMessage needs.
        setMDisplayDivide(false)
        setRegisterEventBus(true)
    }

    override fun getCustomTitleBar(): View = mDataBinding.titleBar

    override fun initViews() {
        setMOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For a position already in mCacheFragment, the decision comes from that
                // fragment's type; an uncached page 1 just hides the batch button.
                if (position < mCacheFragment.size) {
                    (mViewModel as TaskViewModel).onViewPagerPageSelected(mCacheFragment[position] is PendingFragment)
                } else if (position == 1) {
                    (mViewModel as TaskViewModel).mBatchDisplay.set(View.GONE)
                }
            }
        })
        super.initViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(condition: FilterModel) {
        (mViewModel as TaskViewModel).onFilterResult(condition)
    }
}
