/*
 * Shows a pick list of four fixed budget-type entries and hands the chosen one to the caller. A
 * pull-to-refresh runs loadData, which rebuilds the list mDatas that the adapter was given.
 * Tapping a row passes that row's YwlxResponse to onItemClickCallBack and then closes the dialog.
 */
package com.landalin.work.widget

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.baselibs.dialog.MineBaseDialog
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ItemCommonApplicationYwlxBinding
import com.landalin.work.response.common.YwlxResponse

import android.view.View

import java.util.concurrent.TimeUnit

/**
 * onItemClickCallBack is called with the tapped entry before the dialog is dismissed.
 */
class YSLXDialog(context: Context, val onItemClickCallBack: OnItemClickListener) :
    MineBaseDialog(context) {
    /**
     * This is the same list instance that is passed to the adapter below, so loadData changes it
     * in place and never replaces it.
     */
    val mDatas = ObservableArrayList<YwlxResponse>()

    init {
        // Search is turned off here, so searchByKey is never needed and is left empty.
        isShowSearch = false
    }

    override fun initRecycler() {
        setTitle(context.getString(R.string.text_add_common_application_budget_type))
        mDataBinding.tvTitle.visibility = View.VISIBLE
        // Loading more is disabled because loadData always supplies the complete, fixed set of
        // entries.
        refreshLayout.startRefresh()
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {//下拉刷新事件
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadData()
            }
        })
        businessFlowRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        businessFlowRecycler.adapter =
            object : SimpleAdapter<YwlxResponse, ItemCommonApplicationYwlxBinding>(
                mDatas,
                R.layout.item_common_application_ywlx
            ) {
                override fun bindData(
                    dataBinding: SimpleViewHolder<ItemCommonApplicationYwlxBinding>,
                    itemBean: YwlxResponse
                ) {
                    dataBinding.binding?.let {
                        it.setVariable(BR.itemBean, itemBean)
                        // throttleFirst lets only the first click in each 500 ms window through,
                        // so a quick double tap reports the item once instead of twice.
                        RxView.clicks(it.llRoot).throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe {
                                onItemClickCallBack.onItemClick(itemBean)
                                dismiss()
                            }
                    }
                }
            }

    }

    /**
     * The entries are built locally from string resources and do not depend on any network result.
     * Each has a code in F_BH and a display name in F_MC.
     */
    private fun loadData() {
        val dailyProject = YwlxResponse().apply {
            F_BH = "RC"
            F_MC = context.getString(R.string.text_common_daily_project)
        }
        val researchProject = YwlxResponse().apply {
            F_BH = "KY"
            F_MC = context.getString(R.string.text_travel_research_projects)
        }
        val specialProject = YwlxResponse().apply {
            F_BH = "ZX"
            F_MC = context.getString(R.string.text_common_special_project)
        }
        val saleProject = YwlxResponse().apply {
            F_BH = "XS"
            F_MC = context.getString(R.string.text_travel_sale_projects)
        }
        // The list is cleared first so that refreshing again does not add duplicates; without it,
        // two refreshes would show eight rows.
        mDatas.clear()
        mDatas.add(dailyProject)
        mDatas.add(researchProject)
        mDatas.add(specialProject)
        mDatas.add(saleProject)
        // The spinner is stopped only after the list has been filled.
        refreshLayout.finishRefreshing()
    }

    /**
     * This is left empty because search is hidden.
     */
    override fun searchByKey(searchStr: String) {

    }


}
