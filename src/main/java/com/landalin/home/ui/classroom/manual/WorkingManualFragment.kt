/*
 * Lists manual records in a paged, pull-to-refresh list and opens ManualDetailsActivity for a
 * tapped item. The adapter watches the view model's videoRecordListData, so rows change whenever
 * getCourseList fills that data. A skeleton placeholder covers the list until noMoreData first
 * emits. That same signal also ends any refresh or load-more spinner. Refresh resets currentPage
 * to 0 before reloading, while load-more reuses the current page state, which is kept only in the
 * shared CourseViewModel.
 */
package com.landalin.home.ui.classroom.manual

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.databinding.FragmentWorkingManualBinding
import com.landalin.home.databinding.ItemLayoutWorkingManualBinding
import com.landalin.home.ui.classroom.CourseViewModel
import com.landalin.home.ui.classroom.model.data.Record
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class WorkingManualFragment : BaseFragment<FragmentWorkingManualBinding, CourseViewModel>() {
    override fun getLayoutResId(): Int = R.layout.fragment_working_manual

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): CourseViewModel = getViewModel()

    override fun getGlobalWrapView(): View = mDataBinding.rcvWorkingManual

    override fun initViews() {
        // The adapter takes the LiveData and the view lifecycle owner, so the rows follow the
        // list's changes only while the view exists.
        mDataBinding.rcvWorkingManual.adapter =
            object : CmnRcvAdapter<Record>(
                viewLifecycleOwner,
                R.layout.item_layout_working_manual,
                mViewModel.videoRecordListData
            ) {
                override fun convert(holder: CmnViewHolder, t: Record, position: Int) {
                    // The binding is made from the holder's existing view every time a row is
                    // bound, then given that row's record.
                    val binding = DataBindingUtil.bind<ItemLayoutWorkingManualBinding>(holder.itemView)
                    binding?.manualRecord = t
                    // throttleFirst drops repeat taps within 500 ms of the first one, so a quick
                    // double tap opens only one details screen.
                    RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            this@WorkingManualFragment.startActivity(
                                Intent(holder.itemView.context, ManualDetailsActivity::class.java).apply {
                                    // The record goes as Gson JSON under "manual", the key and
                                    // format ManualDetailsActivity parses.
                                    putExtra("manual", Gson().toJson(t))
                                })
                        }
                }
            }
        // The skeleton draws placeholder rows with a 10 bottom margin over the list, and it is
        // only hidden in the noMoreData observer.
        var screen = mDataBinding.rcvWorkingManual.initSkeleton(
            R.layout.item_layout_working_manual_skeleton
            , layoutMargin = LayoutMargin(bottom= 10)
        )
        // One emission closes both spinners, because the view model gives no separate signal for
        // refresh versus load-more.
        mViewModel.noMoreData.observe(viewLifecycleOwner) {
            //隐藏骨架屏
            screen.hide()
            mDataBinding.srfWorkingManual.run {
                finishLoadMore()
                finishRefresh()
                // A true value turns off further load-more, and false turns it back on after a
                // refresh.
                setNoMoreData(it)
            }
        }
        mDataBinding.srfWorkingManual.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses the same argument as the first load, and which page comes next depends
                    // on the view model's currentPage.
                    mViewModel.getCourseList(1)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting before the request makes the reload start from the first page
                    // again.
                    mViewModel.currentPage = 0
                    mViewModel.getCourseList(1)
                }
            })
        }
        // First load, started while the skeleton is showing.
        mViewModel.getCourseList(1)
    }

    override fun needBlackFont() = true
}
