/*
 * Shows the paged notice list inside a pull-to-refresh layout. A refresh reloads from the start,
 * and a load-more asks for the notices after those already held in noticeList. A skeleton
 * placeholder covers the list until the first load reports back. NoticeListViewModel signals
 * completion through finishLoadOrRefresh and also receives item clicks.
 */
package com.landalin.home.notice.view

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.databinding.ActivityNoticeListBinding
import com.landalin.home.databinding.ItemLayoutNoticeBinding
import com.landalin.home.notice.model.data.Notice
import com.landalin.home.notice.viewmodel.NoticeListViewModel
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NoticeListActivity : BaseActivity<ActivityNoticeListBinding, NoticeListViewModel>() {

    @RVAdapter(
        bindDataIdNames = ["notice"],
        bindViewHolderNames = ["noticeItemHolder"],
        layoutBindings = [ItemLayoutNoticeBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<Notice, ItemLayoutNoticeBinding>

    override fun getLayoutRes(): Int = R.layout.activity_notice_list

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): NoticeListViewModel = getViewModel()

    override fun initViewObservable() {
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.notice_list_title)
        // mAdapter is lateinit and is not assigned anywhere in this class, so this call has to
        // come before the adapter is attached.
        AdapterBind.bindObject(this)

        mDataBinding.noticeRcvList.linearLayoutAdapter(mAdapter, mViewModel.noticeList)

        mDataBinding.noticeRflLoad.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                mViewModel.getNoticeList()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // The next start index is the current count plus one: with 20 notices loaded, the
                // request starts at 21.
                mViewModel.getNoticeList(mViewModel.noticeList.value!!.size + 1)
            }
        })

        val screen = mDataBinding.noticeRcvList.initSkeleton(
            R.layout.item_layout_notice_skeleton,
            layoutMargin = LayoutMargin(0, 15, 15, 15)
        )

        // true ends a refresh and false ends a load-more; the skeleton is hidden in both cases,
        // including after the first load.
        mViewModel.uiChange.finishLoadOrRefresh.observe(this) {
            screen.hide()
            if (it) mDataBinding.noticeRflLoad.finishRefreshing()
            else mDataBinding.noticeRflLoad.finishLoadmore()
        }

        // The first load uses the same default call as a pull-to-refresh.
        mViewModel.getNoticeList()

        // The view model itself is the item callback, registered under BR.noticeItemClick.
        mAdapter.addViewHolderOptCallback(BR.noticeItemClick, mViewModel)
    }
}
