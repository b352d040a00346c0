/*
 * Runs a list dialog that loads its rows in one query built by the subclass. initRecycler sets the
 * subclass's title, starts a refresh whose listener calls loadData, and binds mDatas to the
 * recycler. loadData sends obtainData through ComQueryUtils.rsaRequestChange, replaces mDatas on
 * success and toasts otherwise. Tapping a row reports it to onItemClickCallBack and closes the
 * dialog.
 */
package com.landalin.work.widget

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.dialog.MineBaseDialog
import com.landalin.network.utils.ComQueryUtils
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ItemCommonApplicationYwlxBinding
import com.landalin.work.http.RetrofitClient
import com.landalin.work.response.common.YwlxResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据字典选择对话框基类：子类给出标题和查询条件，列表展示查询结果，点击一项回调后关闭
 */
abstract class BaseDialog(
    context: Context,
    val onItemClickCallBack: OnItemClickListener
) : MineBaseDialog(context) {

    /**
     * The adapter observes this list, so clearing or filling it in loadData redraws the rows
     * without further adapter calls.
     */
    val mDatas = ObservableArrayList<YwlxResponse>()

    init {
        // Search is hidden, which is why searchByKey does nothing.
        isShowSearch = false
    }

    /**
     * 查询条件（TABN、WHERE、COLS）
     */
    abstract fun obtainData(): JSONObject

    /**
     * 对话框标题
     */
    abstract fun initTitle(): String

    override fun initRecycler() {
        setTitle(initTitle())
        mDataBinding.tvTitle.visibility = View.VISIBLE
        refreshLayout.startRefresh()
        // The query returns the whole list at once, so paging is turned off.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadData()
            }
        })
        businessFlowRecycler.layoutManager = LinearLayoutManager(context)
        businessFlowRecycler.adapter = object :
            SimpleAdapter<YwlxResponse, ItemCommonApplicationYwlxBinding>(
                mDatas,
                R.layout.item_common_application_ywlx
            ) {
            override fun bindData(
                dataBinding: SimpleViewHolder<ItemCommonApplicationYwlxBinding>,
                itemBean: YwlxResponse
            ) {
                dataBinding.run {
                    binding?.let {
                        it.setVariable(BR.itemBean, itemBean)
                        // throttleFirst lets only the first tap within 500 ms through; a double
                        // tap therefore reports the item once, and the dialog then closes.
                        RxView.clicks(it.llRoot)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe({
                                onItemClickCallBack.onItemClick(itemBean)
                                dismiss()
                            })
                    }
                }
            }
        }
    }

    private fun loadData() {
        context.httpLaunch({
            // The subclass's TABN/WHERE/COLS object is passed through
            // ComQueryUtils.rsaRequestChange before it is sent.
            val result = RetrofitClient.mServerApi.obtainaYwbmData(ComQueryUtils.rsaRequestChange(obtainData()))
            // mDatas drives the adapter and the toasts touch the UI, so the result is handled on
            // the main thread.
            withContext(Dispatchers.Main) {
                // Only code "0" counts as success; any other code leaves the old rows in place and
                // shows the server message.
                if ("0" == result.code) {
                    mDatas.clear()
                    // mDatas is cleared first. A null data field leaves the list empty and shows
                    // the empty-data toast. An empty list also leaves it empty but shows no toast.
                    result.data?.let { mDatas.addAll(it) }
                        ?: showToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                } else {
                    showToasty(result.message ?: BaseContext.application.getString(
                        com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                }
                // The refresh spinner is stopped on both the success and error-code paths. The
                // failure lambda below stops it for thrown errors.
                refreshLayout.finishRefreshing()
            }
        }, {
            refreshLayout.finishRefreshing()
            showToasty(context.getString(com.landalin.basecode.R.string.text_net_service_error))
        })
    }

    /**
     * Left empty because the search box is hidden in init.
     */
    override fun searchByKey(searchStr: String) {

    }
}
