/*
 * A full-screen popup that loads audit business flows from the server, filters them by FLOW_MC as
 * text changes, and passes the chosen entry to the callback before closing. Construction binds the
 * layout, wires the adapter and pull-to-refresh, then starts a refresh that leads to reLoadData. A
 * successful load fills businessFlowListData; showResult copies the matches for searchText into
 * businessFlowListShow and hands that list to the adapter. The layout's listener and the adapter's
 * itemClickCallBack are both this popup.
 */
package com.landalin.me.ui.authorize.approve.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONObject
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.http.response.AuditBusinessFlowResponse
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ItemLayoutSelectBusinessFlowBinding
import com.landalin.me.databinding.LayoutPopupSelectBusinessFlowBinding
import com.landalin.me.http.RetrofitClient
import java.util.concurrent.TimeUnit

/**
 * 选择业务流程的PopupWindow对象
 */
class SelectBusinessFlowPopup(
    private val context: Context,
    private val callback: (bean: AuditBusinessFlowResponse) -> Unit
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.layout_popup_select_business_flow, null, false),
    LinearLayout.LayoutParams.MATCH_PARENT,
    LinearLayout.LayoutParams.MATCH_PARENT, true
), ViewHolderOptCallback {

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        layoutBindings = [ItemLayoutSelectBusinessFlowBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<AuditBusinessFlowResponse, ItemLayoutSelectBusinessFlowBinding>

    /**
     * Holds the full server result; replaced only when a load succeeds with non-null data.
     */
    val businessFlowListData: MutableList<AuditBusinessFlowResponse> = mutableListOf()

    /**
     * The filtered subset given to the adapter, rebuilt on every showResult.
     */
    val businessFlowListShow: MutableList<AuditBusinessFlowResponse> = mutableListOf()

    /**
     * Stays null if binding fails, in which case no refresh starts and finishRefreshing is
     * skipped.
     */
    var mDataBinding: LayoutPopupSelectBusinessFlowBinding? = null
        private set

    /**
     * The empty default matches every non-null FLOW_MC, since contains("") is true.
     */
    var searchText: CharSequence = ""

    init {

        this.animationStyle = R.style.PickerAnim

        AdapterBind.bindObject(this)
        this.mAdapter.addViewHolderOptCallback(BR.itemClickCallBack, this)

        DataBindingUtil.bind<LayoutPopupSelectBusinessFlowBinding>(this.contentView)?.let {
            // throttleFirst ignores further taps for 500 ms after the first, so a burst gives one
            // dismiss.
            RxView.clicks(it.tvBackAgentSelect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    dismiss()
                }
            it.listener = this
            it.rcvSelectBusiness.adapter = mAdapter
            it.rflSelectBusiness.setEnableLoadmore(false)
            it.rflSelectBusiness.setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    super.onRefresh(refreshLayout)
                    reLoadData()
                }
            })
            // Called after the listener is registered, so the refresh it begins can reach
            // reLoadData.
            it.rflSelectBusiness.startRefresh()
            mDataBinding = it
        }
    }

    fun reLoadData() {
        httpLaunch({
            // Asks for FLOW_BH and FLOW_MC from SYS_FLOW where FLOW_OP_TYPE is '0', ordered by
            // FLOW_BH.
            val jsonObject = JSONObject()
            jsonObject["TABN"] = "SYS_FLOW"
            jsonObject["WHERE"] = "FLOW_OP_TYPE ='0'"
            jsonObject["COLS"] = "FLOW_BH,FLOW_MC"
            jsonObject["ORDER"] = "FLOW_BH"
            val result = RetrofitClient.mRetrofitClient.mTaskApi.loadAuditBusinessFlow(jsonObject)
            result?.let { httpResult ->
                if ("0" == httpResult.code) {
                    val data = httpResult.data
                    if (data != null) {
                        businessFlowListData.clear()
                        businessFlowListData.addAll(data)
                        // Reapplies the current searchText, so a typed filter survives a reload.
                        showResult()
                    } else {
                        showErrorToasty(
                            BaseContext.getApplication()
                                .getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                        )
                    }
                } else {
                    showErrorToasty(
                        httpResult.message ?: BaseContext.getApplication()
                            .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            } ?: httpResultNull()
        }, {
            showToasty("获取数据失败")
        }, {
            // Ends the refresh indicator started by startRefresh or a pull.
            mDataBinding?.rflSelectBusiness?.finishRefreshing()
        })
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        LogUtils.e("onTextChanged", s.toString())
        searchText = s
        this.showResult()
    }

    fun showResult() {
        businessFlowListShow.clear()
        // Case-sensitive: "Audit" matches "Purchase Audit" but not "purchase audit"; a null
        // FLOW_MC gives null == true, so that entry is never shown.
        businessFlowListShow.addAll(businessFlowListData.filter { it.FLOW_MC?.contains(searchText) == true })
        mAdapter.setupData(businessFlowListShow)
    }

    fun show() {
        // Anchors below the first child of the activity's content view.
        this.showAsDropDown(
            (getActivity(this.context)?.findViewById<ViewGroup>(android.R.id.content) as ViewGroup).getChildAt(0)
        )
    }

    fun onItemClick(bean: AuditBusinessFlowResponse) {
        // The callback runs before dismiss, while the popup is still showing.
        callback(bean)
        dismiss()
    }

}
