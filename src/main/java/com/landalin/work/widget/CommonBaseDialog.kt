/*
 * A list-picker dialog that loads the code/name rows of one lookup table and hands the tapped row
 * to a callback. The constructor's type is read once in init to choose the title and build the
 * query JSON (table, WHERE filter, columns and sometimes an ORDER). initRecycler shows the title,
 * starts a refresh whose listener calls loadData, and builds the adapter over mDatas. loadData
 * posts params, replaces mDatas on success, and ends every path with finishRefreshing. A tapped
 * row goes to onItemClickCallBack, then the dialog closes.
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
 * 公用对话框，适配需要列表查询展示的数据字典
 */
class CommonBaseDialog(
    context: Context,
    val onItemClickCallBack: OnItemClickListener,
    private val type: Int
) : MineBaseDialog(context) {

    /**
     * Built once in init from type and reused unchanged by every refresh, so reloading always
     * repeats the same query.
     */
    var params: JSONObject

    /**
     * The adapter is built over this list, and each successful load replaces its whole contents.
     */
    val mDatas = ObservableArrayList<YwlxResponse>()

    init {
        isShowSearch = false
        // type is a constructor property, so it is already set here; an unknown value gives the
        // fallback title and an empty params object.
        mTitle = obtainTitle()
        params = obtainParams()
    }

    private fun obtainTitle(): String {
        return when (type) {
            TYPE_YWLX -> {
                context.getString(R.string.text_add_common_application_application_yelx)
            }

            TYPE_HYLX -> {
                context.getString(R.string.text_meet_conference_type)
            }

            TYPE_HYJB -> {
                context.getString(R.string.text_meet_conference_level)
            }

            TYPE_PXXS -> {
                context.getString(R.string.text_add_training_application_training_form)
            }

            TYPE_PXXZ -> {
                context.getString(R.string.text_add_training_application_institutional_nature)
            }

            else -> "未找到该类型标题"
        }
    }

    /**
     * Any type outside the five constants matches no branch and returns an empty JSONObject.
     */
    private fun obtainParams(): JSONObject {
        val json = JSONObject()
        when (type) {
            TYPE_YWLX -> {
                json["TABN"] = "SAYWLX"
                // Keeps only the SAYWLX rows whose F_BH appears as F_YWLX in SAYWMXDYYWLX for
                // F_YWMX 'SATYSQMODEL'.
                json["WHERE"] =
                    "1=1 AND EXISTS (SELECT 1 FROM SAYWMXDYYWLX WHERE F_YWMX = 'SATYSQMODEL' AND SAYWMXDYYWLX.F_YWLX = SAYWLX.F_BH)"
                json["COLS"] = "F_BH,F_MC"
            }

            TYPE_HYLX -> {
                json["TABN"] = "SAHYLX"
                json["WHERE"] = "1=1"
                json["COLS"] = "F_BH,F_MC"
            }

            TYPE_HYJB -> {
                json["TABN"] = "SAHYJB"
                json["WHERE"] = "1=1"
                json["COLS"] = "F_BH,F_MC"
                // Only this type asks for an ORDER, sorting by F_BH; the other types leave row
                // order to the server.
                json["ORDER"] = "F_BH"
            }

            TYPE_PXXS -> {
                json["TABN"] = "SAPXXS"
                json["WHERE"] = "1=1 "
                json["COLS"] = "F_BH,F_MC"
            }

            TYPE_PXXZ -> {
                json["TABN"] = "SAJGXZ"
                json["WHERE"] = "1=1 "
                json["COLS"] = "F_BH,F_MC"
            }
        }
        return json
    }

    override fun initRecycler() {
        setTitle(mTitle)
        mDataBinding.tvTitle.visibility = View.VISIBLE
        refreshLayout.startRefresh()
        // The whole table comes from one query, so there is no next page to load.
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
                        // throttleFirst keeps only the first tap in each 500 ms window, so a quick
                        // double tap fires the callback once before the dialog is dismissed.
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
            // params goes through ComQueryUtils.rsaRequestChange before it is sent; a result code
            // of "0" counts as success.
            val result = RetrofitClient.mServerApi.obtainaYwbmData(ComQueryUtils.rsaRequestChange(params))
            if ("0" == result.code) {
                // On success with null data, an empty-data toast is shown and the current rows are
                // left as they are.
                if (result.data == null) {
                    val message =
                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    withContext(Dispatchers.Main) {
                        showToasty(message)
                        refreshLayout.finishRefreshing()
                    }
                } else {
                    result.data?.let {
                        withContext(Dispatchers.Main) {
                            // Clearing before addAll makes a refresh replace the rows, so loading
                            // again never duplicates entries.
                            mDatas.clear()
                            mDatas.addAll(it)
                            refreshLayout.finishRefreshing()
                        }
                    }
                }
            } else {
                // The server's own message is shown when present; otherwise a generic
                // unknown-error text is used.
                val message = result.message ?: BaseContext.application.getString(
                    com.landalin.baselibs.R.string.text_baselibs_unknow_error
                )
                withContext(Dispatchers.Main) {
                    showToasty(message)
                    refreshLayout.finishRefreshing()
                }
            }
        }, {
            // Failure handler of httpLaunch. Like every other branch it stops the refresh
            // indicator, so a failed request never leaves it spinning.
            refreshLayout.finishRefreshing()
            val error = context.getString(com.landalin.basecode.R.string.text_net_service_error)
            showToasty(error)
        })
    }

    override fun searchByKey(searchStr: String) {

    }

    companion object {
        /**
         * These values are passed as type and select the matching branch in obtainTitle and
         * obtainParams.
         */
        const val TYPE_YWLX = 0
        const val TYPE_HYLX = 1 //会议类型
        const val TYPE_HYJB = 2 //会议级别
        const val TYPE_PXXS = 3 //培训形式
        const val TYPE_PXXZ = 4 //机构性质
    }
}
