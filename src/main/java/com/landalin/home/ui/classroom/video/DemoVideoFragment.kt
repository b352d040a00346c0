/*
 * Lists demo videos in a pull-to-refresh list and opens the player for a tapped one. Paging state
 * lives in CourseViewModel. Refresh resets currentPage to 0 and reloads, while load-more fetches
 * again from the page the view model holds. Every noMoreData value stops both spinners, and rows
 * are filled through item data binding from videoRecordListData.
 */
package com.landalin.home.ui.classroom.video

import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.databinding.FragmentDemoVideoBinding
import com.landalin.home.databinding.ItemLayoutClassroomVideoBinding
import com.landalin.home.ui.classroom.CourseViewModel
import com.landalin.home.ui.classroom.model.data.Record
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

/**
 * The classroom's demo videos (courses of type 0), paged; a tap plays the video on /home/video/play.
 */
class DemoVideoFragment : BaseFragment<FragmentDemoVideoBinding, CourseViewModel>() {
    override fun getLayoutResId(): Int = R.layout.fragment_demo_video

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): CourseViewModel = getViewModel()

    override fun getGlobalWrapView(): View = mDataBinding.rcvDemoVideo

    override fun initViews() {
        mDataBinding.rcvDemoVideo.adapter =
            object : CmnRcvAdapter<Record>(
                viewLifecycleOwner,
                R.layout.item_layout_classroom_video,
                mViewModel.videoRecordListData
            ) {
                override fun convert(holder: CmnViewHolder, t: Record, position: Int) {
                    // The safe call skips the assignment when bind gives no binding for the item
                    // view.
                    DataBindingUtil.bind<ItemLayoutClassroomVideoBinding>(holder.itemView)?.videoRecord = t
                    // throttleFirst lets the first tap through and drops further taps for 500 ms,
                    // so a double tap opens the player only once.
                    RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The record travels as a JSON string under the key video, so the
                            // receiving screen has to parse it back with the same Record shape.
                            ARouter.getInstance().build("/home/video/play")
                                .withString("video", Gson().toJson(t))
                                .navigation(holder.itemView.context)
                        }
                }
            }
        mViewModel.noMoreData.observe(viewLifecycleOwner) {
            mDataBinding.srfDemoVideo.run {
                // Both calls run on every emission, which stops whichever of refresh or load-more
                // is in progress; the value then turns the no-more-data state on or off.
                finishLoadMore()
                finishRefresh()
                setNoMoreData(it)
            }
        }
        mDataBinding.srfDemoVideo.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getCourseList(0)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting first makes the fetch begin at page 0 again.
                mViewModel.currentPage = 0
                mViewModel.getCourseList(0)
            }
        })
        // The first load starts only after the observer and listeners are in place.
        mViewModel.getCourseList(0)
    }
}
