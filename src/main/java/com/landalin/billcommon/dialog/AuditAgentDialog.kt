/*
 * A selection dialog that lists audit agents from the server, loaded either in 50-row pages or by
 * keyword search. Opening the view registers with EventBus and starts a refresh; the refresh
 * listener picks paged loading when searchStr is empty and search otherwise. Both paths write into
 * the observable mDatas list, and its change callback pushes the whole list into the adapter.
 * Tapping a row reports the bean to the optional callbacks and dismisses the dialog, which also
 * unregisters from EventBus.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.dialog.MineBaseDialog
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ItemLayoutImprestAgentDialogBinding
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.AuditAgentList
import com.landalin.billcommon.http.response.AuditAgentResponse
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.network.utils.NetWorkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * methodName must be non-null whenever callback is given, because onItemClick passes it on with a
 * non-null assertion.
 */
open class AuditAgentDialog(
    context: Context,
    val callback: OnItemCallback? = null,
    private val methodName: String? = null,
    private val agentPersonCallBack: CallBack? = null
) : MineBaseDialog(context) {

    interface OnItemCallback {
        fun callback(bean: AuditAgentResponse, pos: Int, methodName: String)
    }

    interface CallBack {
        fun onAgentPerson(bean: AuditAgentResponse)
    }

    /**
     * Set by showWithPos and returned as pos to OnItemCallback; it stays 0 if the dialog is opened
     * with plain show().
     */
    private var mCurrentPos = 0
    /**
     * Holds the last page parsed in getAgentData; it is assigned only after a response with code
     * "0".
     */
    lateinit var mData: AuditAgentList


    /**
     * This field is assigned by AdapterBind.bindObject(this) in initView; touching it before that
     * call throws for an uninitialized lateinit.
     */
    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        layoutBindings = [ItemLayoutImprestAgentDialogBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<AuditAgentResponse, ItemLayoutImprestAgentDialogBinding>

    override fun getHeightPCT(): Float {
        return 0F
    }

    /**
     * Page counter sent as START: reset to 0 on a non-search refresh and raised after each
     * successful page, so after the first load a load-more sends START=1, ROWS=50.
     */
    var mIndex = 0
    /**
     * Single source for the list contents; every change to it goes through the callback set up in
     * initRecycler.
     */
    val mDatas = ObservableArrayList<AuditAgentResponse>()

    override fun initView() {
        // Runs before super.initView so that mAdapter is assigned before any later setup uses it.
        AdapterBind.bindObject(this)
        super.initView()
        setTitle(context.resources.getString(R.string.tv_audit_edit_agent_selected_hint))
        setSearchHint(context.resources.getString(R.string.tv_audit_edit_agent_selected_hint))
        // Paired with the unregister in dismiss.
        EventBus.getDefault().register(this)
        // Triggers onRefresh, which does the first load.
        refreshLayout.startRefresh()
        et_search.setOnTouchListener { _, event ->
            obtainFocus()
            super.onTouchEvent(event)
        }
    }

    /**
     * 服务器搜索
     *
     * @param searchStr 搜索关键字
     */
    override fun searchByKey(searchStr: String) {
        this.searchStr = searchStr
        // Jumping to the top keeps the view from being left scrolled past the end of a shorter
        // result list.
        mDataBinding.businessFlowRecycler.scrollToPosition(0)
        // The refresh runs search for a non-empty keyword; an empty one goes back to paging from
        // index 0.
        refreshLayout.startRefresh()
    }

    /**
    初始化列表
     */
    override fun initRecycler() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // In search mode nothing is loaded here, since the search returns its results in a
                // single list.
                if (searchStr.isEmpty()) {
                    getAgentData(mIndex, 50)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                if (searchStr.isEmpty()) {
                    mIndex = 0
                    refreshLayout?.setEnableLoadmore(true)
                    getAgentData(mIndex, 50)
                } else {
                    // Load-more is disabled in search mode; clearing the keyword and refreshing
                    // switches it back on.
                    refreshLayout?.setEnableLoadmore(false)
                    getSearchData(searchStr, {
                        // Search results replace the list as a whole.
                        mDatas.clear()
                        mDatas.addAll(it)
                    }, {
                        showToasty(it)
                    }) {
                        refreshLayout?.finishRefreshing()
                    }
                }
            }
        })
        businessFlowRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter.setHasStableIds(true)
        businessFlowRecycler.adapter = mAdapter
        // Every kind of change is routed to onChanged, which hands the whole list to the adapter.
        // With a 50-row refresh, clear() first hands over an empty list, then addAll hands over
        // all 50 items.
        mDatas.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<AuditAgentResponse>>() {
            override fun onChanged(sender: ObservableArrayList<AuditAgentResponse>?) {
                //当list为空时，刷新adapter
                if (sender != null && sender.isEmpty()) {
                    mAdapter.cleanData()
                }
                mAdapter.setupData(sender)
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<AuditAgentResponse>?,
                positionStart: Int,
                itemCount: Int
            ) {
                onChanged(sender)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<AuditAgentResponse>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                onChanged(sender)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<AuditAgentResponse>?,
                positionStart: Int,
                itemCount: Int
            ) {
                onChanged(sender)
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<AuditAgentResponse>?,
                positionStart: Int,
                itemCount: Int
            ) {
                onChanged(sender)
            }
        })
        // The item layout reaches ItemClickCallBack through the itemClickCallBack binding
        // variable.
        mAdapter.addViewHolderOptCallback(BR.itemClickCallBack, ItemClickCallBack())
        // 监听RecyclerView的滚动事件
        businessFlowRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 当滚动时隐藏软键盘，并清除 EditText 的焦点
                if (mInputMethodManager.isActive(et_search)) {
                    closeInputMethod()
                    loseFoucs()
                }
            }
        })

    }

    inner class ItemClickCallBack : ViewHolderOptCallback {
        fun onItemClick(bean: AuditAgentResponse) {
            // The dialog's own onItemClick, which a subclass may extend.
            this@AuditAgentDialog.onItemClick(bean)
        }
    }

    /**
     * 根据关键字搜索代理人信息
     */
    fun getSearchData(
        key: String,
        successBlock: (suspend (List<AuditAgentResponse>) -> Unit)? = null,
        errorBlock: (suspend (String) -> Unit)? = null,
        finalBlock: (suspend () -> Unit)? = null,
    ) {
        if (!NetWorkUtils.getNETWORK_ENABLE()) {
            ToastyUtils.showError(context.getString(R.string.text_net_fail))
            // This early return ends the refresh animation itself, because
            // the caller's finalBlock never runs when the request is skipped.
            refreshLayout.finishRefreshing()
            return
        }
        httpLaunch({
            val requestJson = JSONObject()
            requestJson.put("UNITID", EnvironmentPreference.getUnitID())
            requestJson.put("KEY", key)
            val response = RetrofitClient.mServerApi.obtainAgentDataBySearch(requestJson)
            // Only code "0" counts as success; the data array is then parsed into
            // AuditAgentResponse beans.
            if ("0" == response.getString("code")) {
                val jsonArr = response.getJSONArray("data")
                val data = JSONObject.parseArray(jsonArr.toJSONString(), AuditAgentResponse::class.java)
                successBlock?.invoke(data)
            } else {
                // On any other code, the server message is shown and the list is left as it was.
                errorBlock?.invoke(response.getString("message"))
            }
            // finalBlock runs only when the request returns normally; if the call throws, the
            // error handler ends the refresh spinner.
            finalBlock?.invoke()
        }, {
            // Shown when the request fails outright.
            showToasty(context.getString(com.landalin.basecode.R.string.text_net_service_error))
            refreshLayout.finishRefreshing()
        })
    }

    /**
     * 获取代理人数据
     */
    fun getAgentData(index: Int, rows: Int) {
        if (!NetWorkUtils.getNETWORK_ENABLE()) {
            ToastyUtils.showError(context.getString(R.string.text_net_fail))
            // No request is made, so the refresh and load-more indicators are ended here.
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            return
        }
        httpLaunch({
            val requestJson = JSONObject()
            requestJson.put("UNITID", EnvironmentPreference.getUnitID())
            requestJson.put("START", index)
            requestJson.put("ROWS", rows)
            val response = RetrofitClient.mServerApi.loadAgentData(requestJson)
            if ("0" == response.getString("code")) {
                // Raised only on success, so a failed page is requested again with the same index.
                mIndex++
                val jsObject = response.getJSONObject("data")
                mData = JSONArray.parseObject(jsObject.toJSONString(), AuditAgentList::class.java)
                if (mData.UserData != null) {
                    // Index 0 means a refresh, which drops the old rows; any later index appends.
                    if (index == 0) {
                        mDatas.clear()
                    }
                    // A page shorter than the requested 50 rows is taken as the last one, so
                    // load-more is switched off; a refresh without a keyword switches it back on.
                    if ((mData.UserData?.size ?: 0) < 50) {
                        refreshLayout.setEnableLoadmore(false)
                    }
                    mDatas.addAll(mData.UserData!!)
                }
            } else {
                // The list is left unchanged.
                showToasty("数据加载失败")
            }
        }, {
            showToasty(context.getString(com.landalin.basecode.R.string.text_net_service_error))
        }, {
            // This final block ends both indicators whatever the outcome of the request.
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        })
    }

    /**
     * 列表点击事件
     */
    open fun onItemClick(bean: AuditAgentResponse) {
        // Order: the position callback, then the agent callback, then dismiss.
        callback?.callback(bean, mCurrentPos, methodName!!)
        agentPersonCallBack?.onAgentPerson(bean)
        dismiss()
    }


    /**
     * Runs on the main thread. With EventBus's default event inheritance, any posted List reaches
     * this method and replaces the whole list, whatever its element type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(list: List<AuditAgentResponse>) {
        this.mDatas.clear()
        this.mDatas.addAll(list)
    }

    fun showWithPos(position: Int) {
        // Stored before showing so that a later onItemClick reports this position.
        mCurrentPos = position
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        // Without this, EventBus would still hold this dialog and deliver events to it after it
        // closes.
        EventBus.getDefault().unregister(this)
    }


}
