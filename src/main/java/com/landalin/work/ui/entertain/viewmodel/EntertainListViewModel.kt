/*
 * Pages through the current user's entertainment application history, 10 rows per request, and
 * drives a list screen through LiveData. The flags cover the skeleton, end of refresh, end of
 * load-more and whether further pages exist. getHisList appends each page into one shared mutable
 * list; a refresh clears that list and requests page 0 again. Item callbacks either route to the
 * details screen or load the bill and open it for editing.
 */
package com.landalin.work.ui.entertain.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptRepository
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.work.ui.entertain.model.EntertainApi
import com.landalin.work.ui.entertain.model.data.EntertainBillDetailsData
import com.landalin.work.ui.entertain.model.data.EntertainInfo
import com.landalin.work.ui.entertain.view.EntertainApplyActivity

class EntertainListViewModel(
    private val entertainApi: EntertainApi,
    entertainRepository: BillOptRepository
) : EntertainBaseViewModel(entertainRepository), ViewHolderOptCallback {

    val entertainListData = MutableLiveData<MutableList<EntertainInfo>>()
    val hideSkeletonData = MutableLiveData<Boolean>()
    val finishRefreshData = MutableLiveData<Boolean>()
    val finishLoadMoreData = MutableLiveData<Boolean>()
    val enableLoadMoreData = MutableLiveData<Boolean>()

    /**
     * unitId为空时取默认单位ID
     */
    var unitId = ""

    /**
     * 当前页码
     */
    private var pageNum: Int = 0

    fun getHisList(refresh: Boolean = false) {

        // A refresh requests page 0 but leaves pageNum untouched, so pageNum only changes once a
        // page has been accepted.
        var page = pageNum
        if (refresh) {
            page = 0
        }

        startGlobalLoading()

        httpLaunch({
            val params = mutableMapOf<String, Any>()
            params["UNITID"] =
                if (unitId.isNotBlank()) unitId else EnvironmentPreference.getUnitID()
            params["ZDR"] = EnvironmentPreference.getUserName()
            params["firstPage"] = 0
            // The page is sent as is and pageNum is advanced only after a successful page, so a
            // failed request retries the same page on the next load.
            params["curPage"] = page
            params["pageSize"] = 10
            params["pagination"] = true

            val pageInfo = entertainApi.getHisList(params)
            if (pageInfo != null) {
                if ("0" == pageInfo.code) {
                    if (pageInfo.data != null) {
                        val pageData = pageInfo.data
                        // 是否还有更多数据
                        enableLoadMoreData.value =
                            pageData.curPage + 1 < pageData.totalPage
                        // 当前页面数据
                        val hisList = entertainListData.getOrCreateListValue()
                        // Without this clear, a refresh would append page 0 behind the rows
                        // already shown and duplicate them.
                        if (refresh){
                            hisList.clear()
                        }
                        // A page with null rows adds nothing, but the list is still republished
                        // and pageNum still advances.
                        val rows = pageData.pageData
                        if (rows != null) {
                            hisList.addAll(rows)
                        }
                        // 是否显示没有数据的占位
                        if (hisList.isEmpty()){
                            loadEmptyView()
                        }else{
                            hideEmptyView()
                        }
                        // 加载数据并命令UI刷新，由于hisList是一个已存在的变量，所以手动刷新
                        entertainListData.value = hisList
                        // 页面数量加一
                        pageNum = page + 1
                    } else {
                        // When the code is "0" but data is missing, a toast is shown and pageNum
                        // is not advanced, so the next load asks for the same page.
                        showErrorToasty(
                            BaseContext.getApplication()
                                .getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                        )
                    }
                } else {
                    // The server's message is preferred, and the generic unknown-error string is
                    // used only when it is null.
                    showErrorToasty(
                        pageInfo.message
                            ?: BaseContext.getApplication()
                                .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            } else {
                // A null response is passed to httpResultNull, and the list and pageNum stay as
                // they were.
                httpResultNull()
            }
        }) {
            // The second block given to httpLaunch hides the skeleton and ends only the animation
            // that matches the request mode, then stops the global loading.
            hideSkeletonData.value = true
            // 结束其他动画效果，指示当前加载完毕
            if (refresh) {
                finishRefreshData.value = true
            } else {
                finishLoadMoreData.value = true
            }
            stopGlobalLoading()
        }
    }

    fun refresh() {
        getHisList(true)
    }

    /**
     * Load more requests pageNum, which after each accepted page is one past the last page
     * received.
     */
    fun loadMore() {
        getHisList(false)
    }

    /**
     * A null bill number or guid is passed to the details screen as an empty string.
     */
    fun clickItemLayout(itemBean: EntertainInfo) {
        ARouter.getInstance()
            .build("/entertain/EntertainBillDetailsActivity")
            .withString("djbh", itemBean.f_DJBH ?: "")
            .withString("guid", itemBean.f_GUID ?: "")
            .navigation()
    }

    fun clickUpdate(itemBean: EntertainInfo) {
        startGlobalLoading()

        httpLaunch({
            /**
             *SATYSQMODEL是单据的整体模型，SATYSQDJ是申请单的主表数据
             */
            val entertainData = loadBillInfo(
                itemBean.f_DJBH ?: "",
                itemBean.f_GUID ?: "",
                "SATYSQMODEL",
                "",
                "SQ006",
                "SQ006"
            )
            // The loaded result is serialized back to JSON and then parsed into the typed model.
            val data = Gson().fromJson<EntertainBillDetailsData>(
                Gson().toJson(entertainData),
                object : TypeToken<EntertainBillDetailsData>() {}.type
            )

            // If the response has no main record, no edit screen opens and only the loading
            // indicator is stopped.
            data.SATYSQDJ?.let {
                EntertainApplyActivity.actionEdit(it)
            }
        }) {
            stopGlobalLoading()
        }
    }
}
