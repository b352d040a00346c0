/*
 * Searchable, paged department picker shown in a dialog. Refresh and load-more set the shared page
 * counter and call loadDeptData, which sends the search text and page through
 * ComQueryUtils.rsaRequestChange to GrantApi.getGrantDept. Page 0 replaces deptList and later
 * pages append to it. Tapping a row passes its GrantDept to callback and dismisses the dialog.
 */
package com.landalin.me.ui.grant

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.dialog.MineBaseDialog
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.me.R
import com.landalin.me.databinding.ItemLayoutDeptSelectBinding
import com.landalin.me.ui.grant.model.GrantApi
import com.landalin.me.ui.grant.model.data.GrantDept
import com.landalin.me.ui.grant.model.data.GrantDeptParams
import com.landalin.network.BaseRetrofitClient
import com.landalin.network.utils.ComQueryUtils
import java.util.concurrent.TimeUnit

class GrantDeptSelectDialog(context: Context, val callback: (dept: GrantDept) -> Unit) : MineBaseDialog(context) {

    override fun initView() {
        super.initView()
        setTitle(context.resources.getString(R.string.text_grant_dept))
        setSearchHint(context.resources.getString(R.string.text_grant_dept_hint))
    }

    /**
     * searchStr is unused because loadDeptData reads et_search itself; restarting the refresh
     * reloads from the first page.
     */
    override fun searchByKey(searchStr: String) {
        page = 0
        refreshLayout.startRefresh()
    }

    override fun initRecycler() {
        businessFlowRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        businessFlowRecycler.adapter = object : CmnRcvAdapter<GrantDept>(
            R.layout.item_layout_dept_select, deptList
        ) {
            override fun convert(holder: CmnViewHolder, t: GrantDept, position: Int) {
                // A null binding skips the row's data and click setup.
                val binding = DataBindingUtil.bind<ItemLayoutDeptSelectBinding>(holder.itemView)
                binding?.apply {
                    dept = t
                    // Taps within 500 ms of the first are dropped, so callback fires once before
                    // dismiss.
                    RxView.clicks(holder.itemView)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe {
                            callback(t)
                            dismiss()
                        }
                }
            }
        }
        // Refresh restarts at page 0, while load-more bumps page before loading, so pages go 0, 1,
        // 2.
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                page = 0
                loadDeptData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                page++
                loadDeptData()
            }
        })
        // The listener is installed first so that this initial refresh loads page 0.
        refreshLayout.startRefresh()
    }

    private fun loadDeptData() {
        val params = GrantDeptParams(et_search.text.toString(), page)
        // The finallyCallback passed below stops both the refresh and load-more indicators.
        httpLaunch({
            val response = BaseRetrofitClient()
                .getService(GrantApi::class.java, BaseRetrofitClient.mOspServerApi)
                .getGrantDept(ComQueryUtils.rsaRequestChange(params))
            response?.let {
                // Only a code of "0" counts as success; otherwise the server message, or a generic
                // error text, is toasted.
                if ("0" == it.code) {
                    val data = it.data
                    if (data != null) {
                        // Page 0 clears the list first, so a refresh or new search replaces it.
                        if (0 == page) {
                            deptList.clear()
                        }
                        // An empty page disables load-more, so page 3 returning nothing ends
                        // paging; any non-empty page turns it back on.
                        refreshLayout.setEnableLoadmore(data.isNotEmpty())
                        deptList.addAll(data)
                        businessFlowRecycler.adapter?.notifyDataSetChanged()
                    } else {
                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                            .showErrorToasty()
                    }
                } else {
                    (it.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                        .showErrorToasty()
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        })
    }

    /**
     * Zero-based page index shared by the listeners and loadDeptData.
     */
    var page = 0

    val deptList: MutableList<GrantDept> = ArrayList()
}
