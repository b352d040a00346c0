/*
 * Drives a paged, pull-to-refresh bill list. The refresh and load-more commands move mCurrentPage
 * and call one request method, whose response either replaces or extends mListData before the list
 * is pushed to the adapter. Subclasses supply only the request body, through getParams.
 * initBaseData must run first, because it creates mAdapter and fires the first refresh. Each
 * command clears its finish flag when it starts, and the flag is set again on success or in
 * onLoadFailed.
 */
package com.landalin.billcommon.ui.bill_list

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BR
import com.landalin.billcommon.databinding.ItemBaseBillBinding
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.BillData
import com.landalin.billcommon.http.response.BillInfoResponse
import com.landalin.databindingex.ViewHolderOptCallback

abstract class BaseBillListViewModel : BaseViewModel(), ViewHolderOptCallback {

    /**
     * Holds every page loaded so far, and the adapter is given this same list after each response.
     */
    private val mListData = mutableListOf<BillData>()

    @RVAdapter(bindDataIdNames = ["orderBean"], layoutBindings = [ItemBaseBillBinding::class])
    lateinit var mAdapter: BaseRecyclerAdapter<BillData, ItemBaseBillBinding>

    val mOnRefreshFinish = ObservableField(false)
    val mOnLoadMoreFinish = ObservableField(false)
    /**
     * Zero means the next response replaces the list, and any higher value means the response is
     * appended.
     */
    var mCurrentPage = 0

    val mOnRefresh = BindingCommand<View>(BindingAction {
        mOnRefreshFinish.set(false)
        mCurrentPage = 0
        getBillListData()
    })

    val mOnLoadMore = BindingCommand<View>(BindingAction {
        mOnLoadMoreFinish.set(false)
        // The page index is raised before the request and lowered again when the request
        // fails or returns no data.
        mCurrentPage++
        getBillListData()
    })

    fun initBaseData() {
        // Assigns the @RVAdapter field, so it has to come before mAdapter is used on the next
        // line.
        AdapterBind.bindObject(this)
        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, this)
        mOnRefresh.execute()
    }

    fun onItemClick(data: BillData) {
        val bill = data.F_DJBH
        val guid = data.F_GUID
        if (bill != null && guid != null) {
            TravelManageNavigation.ExpenseClaimInfoActivity.navigationGoOptBillFromMessage(bill, guid, EnvironmentPreference.unitID, null)
        }
    }

    private fun getBillListData() {
        // Set only when a page was applied, so the final callback can tell success apart from an
        // error code, null data or an exception.
        var loaded = false
        httpLaunch({
            val result = RetrofitClient.mServerApi.queryBIllInfo(getParams())
            result?.let {
                if ("0" == it.code) {
                    val data: BillInfoResponse? = it.data
                    if (data != null) {
                        // A refresh clears the old rows here, only after new data has arrived, so
                        // a failed refresh keeps the list that is already shown.
                        if (mCurrentPage == 0) {
                            mListData.clear()
                            mOnRefreshFinish.set(true)
                        }else {
                            mOnLoadMoreFinish.set(true)
                        }
                        loaded = true
                        mListData.addAll(data.BillData)
                        mAdapter.setupData(mListData)
                    } else {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(it.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            if (!loaded) onLoadFailed()
        })
    }

    /**
     * Example: load-more raised the page from 2 to 3 and the request failed, so the index drops
     * back to 2 and the next load-more asks for 3 again.
     */
    private fun onLoadFailed() {
        if (mCurrentPage == 0) {
            mOnRefreshFinish.set(true)
        } else {
            mOnLoadMoreFinish.set(true)
            mCurrentPage--
        }
    }

    abstract fun getParams(): JSONObject
}
