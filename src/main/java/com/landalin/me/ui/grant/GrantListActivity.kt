/*
 * Shows the user's grants in a paged, pull-to-refresh list that stays in step with
 * GrantListViewModel. The adapter reads the view model's grant list, and each row's delete and
 * edit buttons call back into the view model or open GrantEditActivity. Refresh, load-more, the
 * first load and a GrantRefreshEvent each set the view model's page number, then call
 * getGrantList. The view model sets noMoreData once for every answer, and the observer here uses
 * that one signal to close the skeleton, the refresh and the load-more spinners.
 */
package com.landalin.me.ui.grant

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityGrantListBinding
import com.landalin.me.databinding.ItemLayoutGrantBinding
import com.landalin.me.ui.grant.model.data.Grant
import com.landalin.me.ui.grant.model.data.GrantRefreshEvent
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class GrantListActivity : BaseActivity<ActivityGrantListBinding, GrantListViewModel>() {
    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): GrantListViewModel = getViewModel()

    override fun showEmptyView(): View = mDataBinding.rcvGrantList

    override fun getLayoutRes(): Int = R.layout.activity_grant_list

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_grant_title)
        mDataBinding.rcvGrantList.adapter = object :
            CmnRcvAdapter<Grant>(this, R.layout.item_layout_grant, mViewModel.grantListData) {
            override fun convert(holder: CmnViewHolder, t: Grant, position: Int) {
                val itemBinding =
                    DataBindingUtil.bind<ItemLayoutGrantBinding>(holder.itemView) ?: return
                itemBinding.grant = t
                // throttleFirst lets only the first tap in each 500 ms window through, so a double
                // tap sends one delete.
                RxView.clicks(itemBinding.tvDeleteGrant)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .apply {
                        this.subscribe {
                            mViewModel.deleteGrant(t)
                        }
                    }
                RxView.clicks(itemBinding.ivGrantEdit)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .apply {
                        this.subscribe {
                            startActivity(
                                Intent(
                                    this@GrantListActivity,
                                    GrantEditActivity::class.java
                                ).also {
                                    // This putExtra overload needs Grant to be Parcelable or
                                    // Serializable.
                                    it.putExtra("grant", t)
                                }
                            )
                        }
                    }
            }
        }
        // The skeleton covers the list until the first noMoreData value hides it.
        val skeletonScreen = mDataBinding.rcvGrantList.initSkeleton(R.layout.item_layout_grant_skeleton,
            layoutMargin = LayoutMargin(0, 10, 10, 10)
        )
        // Example: a page with 10 grants gives false and keeps load-more on; an empty later page
        // gives true and turns it off.
        mViewModel.noMoreData.observe(this) {
            skeletonScreen.hide()
            mDataBinding.rflGrant.finishLoadMore()
            mDataBinding.rflGrant.finishRefresh()
            mDataBinding.rflGrant.setNoMoreData(it)
        }
        mDataBinding.rflGrant.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes getGrantList clear the list before adding, so a refresh replaces
                // the rows.
                mViewModel.mPageNum = 1
                mViewModel.getGrantList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the next request fetches the
                // page after the last one asked for.
                mViewModel.mPageNum += 1
                mViewModel.getGrantList()
            }

        })
        // First load uses the default page number of 1.
        mViewModel.getGrantList()
    }

    init {
        // Set in the constructor, before any lifecycle callback runs; refreshData is only called
        // if this activity is registered with EventBus.
        super.isRegisterEventBus = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: GrantRefreshEvent) {
        mViewModel.mPageNum = 1
        mViewModel.getGrantList()
    }
}
