/*
 * Shows a bottom dialog where the user ticks agents from a paged server list or from keyword
 * search results, and passes the ticked agents to the callback on confirm. onCreate calls
 * initView, which binds the layout, wires the buttons, the search field, the list adapter and the
 * refresh listener, and then starts a refresh. With empty search text a refresh loads page 0
 * through getAgentData, and load-more fetches further pages. Any other text makes the refresh call
 * getSearchData instead, which replaces the whole list. showData is the adapter's own backing
 * list, while resultList holds the picks and is replaced by a new list whenever an agent is
 * unticked.
 */
package com.landalin.me.ui.grant

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.ex.launch
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.commonviews.base.BaseBottomDialog
import com.landalin.me.R
import com.landalin.me.databinding.DialogAgentSelectBinding
import com.landalin.me.databinding.ItemLayoutAgentSelectBinding
import com.landalin.me.ui.grant.model.data.Agent
import com.landalin.me.ui.grant.model.data.AuditAgentList
import com.landalin.network.utils.NetWorkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * @Description : 被代理人选择弹窗
 */
@SuppressLint("CheckResult")
class AgentSelectDialog(context: Context, private val callBack: (list: List<Agent>) -> Unit) :
    BaseBottomDialog(context) {
    lateinit var mBinding: DialogAgentSelectBinding
    /**
     * Page counter sent as START. It goes up by one after each successful page and is reset to 0
     * by a browse-mode refresh, so pages go 0, 1, 2 with 50 rows asked each time.
     */
    private var mIndex = 0
    /**
     * Last page parsed by getAgentData; it is assigned only when the server returns code "0".
     */
    private lateinit var mData: AuditAgentList
    /**
     * True while the running load is a pull refresh. getAgentData and finishLoading use it to
     * choose finishRefreshing over finishLoadmore, and clear it after the first refresh.
     */
    private var isRefresh = true

    //加载样式 0:不搜索 1:搜索
    var load_flag = 0

    /**
     * The same list instance is given to the adapter in initView, so it is only changed in place
     * with clear/addAll followed by notifyDataSetChanged.
     */
    private var showData = mutableListOf<Agent>() //展示的数据
    /**
     * Ticked agents, matched by USER. Confirm hands over whichever instance the field holds at
     * that moment.
     */
    var resultList = mutableListOf<Agent>() //选中的结果数据


    /**
     * Preselected agents appear at the top of the list only if this runs before page 0 arrives,
     * because that page is the one that copies resultList into showData.
     */
    fun setSelectData(selectList: List<Agent>) {
        resultList.clear()
        resultList.addAll(selectList)
    }

    init {
        isNeedDefaultTitle = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIvClose.visibility = View.GONE
        initView()
    }

    /**
     * Chooses the mode from the text and then triggers onRefresh. For example, typing "a" sets
     * load_flag to 1 and runs a search for "a". Clearing the field sets it back to 0, turns
     * load-more on and reloads page 0.
     */
    fun searchByKey(searchStr: String) {
        load_flag = if (TextUtils.isEmpty(searchStr)) 0 else 1
        changeLoadStyle()
        mBinding.rflAgentSelect.startRefresh()

    }

    /**
     * Pull refresh is off in both modes. Load-more stays on only when browsing, because search
     * returns one list without pages.
     */
    private fun changeLoadStyle() {
        when (load_flag) {
            0 -> {
                mBinding.rflAgentSelect.setEnableRefresh(false)
                mBinding.rflAgentSelect.setEnableLoadmore(true)
            }
            1 -> {
                mBinding.rflAgentSelect.setEnableRefresh(false)
                mBinding.rflAgentSelect.setEnableLoadmore(false)
            }
        }
    }

     fun initView() {
        mBinding = DataBindingUtil.bind(childLayout)!!
        RxView.clicks(mBinding.tvAgentSelectCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
        // Each text change calls searchByKey, so every keystroke starts a new refresh and request.
        mBinding.etAgentSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (s.toString()).apply {
                    searchByKey(this)
                }
            }

        })
        RxView.clicks(mBinding.tvAgentSelectConfirm).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                callBack.invoke(resultList)
                dismiss()
            }
        // Kept so the adapter's anonymous class can reassign the dialog's resultList field rather
        // than a copy.
        val dialog = this
        mBinding.rcvAgentList.adapter =
            object : CmnRcvAdapter<Agent>(R.layout.item_layout_agent_select, showData) {
                override fun convert(holder: CmnViewHolder, t: Agent, position: Int) {
                    DataBindingUtil.bind<ItemLayoutAgentSelectBinding>(holder.itemView)?.apply {
                        agent = t
                        RxView.clicks(cbAgent).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                // t.check is read after the click. When it is true, t is appended.
                                // Otherwise a filtered copy keeps every entry whose USER differs
                                // from t's, so all duplicates of that user are dropped.
                                if (t.check.get() == true) { //代表选中
                                    dialog.resultList.add(t)
                                } else {
                                    val list = mutableListOf<Agent>()
                                    list.addAll(dialog.resultList.filter {
                                        it.USER != t.USER
                                    })
                                    dialog.resultList = list
                                }
                            }

                    }
                }

            }
        mBinding.rflAgentSelect.setOnRefreshListener(object : RefreshListenerAdapter() {
            // Only browse mode fetches the next page using the current mIndex; in search mode this
            // does nothing.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                when (load_flag) {
                    0 -> getAgentData(mIndex, 50)
                }
            }


            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Set before loading so the finishing code ends the refresh rather than a
                // load-more.
                isRefresh = true
                when (load_flag) {
                    0 -> {
                        mIndex = 0
                        getAgentData(mIndex, 50)
                    }
                    else -> {
                        // Search results replace showData entirely. Each result whose USER matches
                        // a picked agent is set to checked, so earlier picks still show ticked in
                        // the results.
                        getSearchData(
                            mBinding.etAgentSearchText.text.toString(),
                            successBlock = {
                                showData.clear()
                                for (agent in it){
                                    for (result in resultList){
                                        if(agent.USER==result.USER) agent.check.set(true)
                                    }
                                }
                                showData.addAll(it)
                                mBinding.rcvAgentList.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            },
                            errorBlock = {
                                showToasty(it)
                            },
                            finalBlock = {
                                mBinding.rflAgentSelect.finishRefreshing()
                            })
                    }
                }

            }
        })
        // Starts the first load when the dialog opens; load_flag is still 0, so page 0 is
        // requested.
        mBinding.rflAgentSelect.startRefresh()
    }

    /** Ends whichever loading state is active: the first pull refresh (after which pull refresh is off) or a load more. */
    private fun finishLoading() {
        if (isRefresh) {
            isRefresh = false
            mBinding.rflAgentSelect.setEnableRefresh(false)
            mBinding.rflAgentSelect.finishRefreshing()
        } else {
            mBinding.rflAgentSelect.finishLoadmore()
        }
    }

    /**
     * Posts UNITID, START=index and ROWS=rows, then on success advances mIndex and merges the page
     * into showData on the main thread.
     */
    fun getAgentData(index: Int, rows: Int) {
        // When offline, no request is sent and whichever loading state is active is ended here.
        if (!NetWorkUtils.getNETWORK_ENABLE()) {
            ToastyUtils.showError(context.getString(com.landalin.billcommon.R.string.text_net_fail))
            finishLoading()
            return
        }
        launch({
            val params = JSONObject()
            params["UNITID"] = EnvironmentPreference.unitID
            params["START"] = index
            params["ROWS"] = rows
            val result = RetrofitClient.mServerApi.loadAgentData(params)
            withContext(Dispatchers.Main) {
                // The server signals success with the string "0" in "code"; any other value counts
                // as failure.
                if ("0" == result.getString("code")) {
                    mIndex++
                    val type = object : TypeToken<AuditAgentList>() {}.type
                    mData = Gson().fromJson(result.getJSONObject("data").toJSONString(), type)
                    // The list is only rebuilt when UserData is non-null and non-empty; an empty
                    // page leaves showData as it was, but mIndex has still been advanced.
                    if (mData.UserData != null && !(mData.UserData != null && mData.UserData!!.size == 0)) {
                        // Page 0 rebuilds the list with the picked agents first. For example, if A
                        // is picked and the page returns A, B, C, showData becomes the picked A
                        // followed by B and C, because the server's A is filtered out below.
                        if (index == 0) {
                            showData.clear()
                            showData.addAll(resultList)
                        }
                        val userIdList = mutableListOf<String>()
                        for (agent in resultList){
                            userIdList.add(agent.USER)
                        }
                        // Later pages also skip users already picked, so a picked agent shown at
                        // the top is not listed twice.
                        showData.addAll(mData.UserData!!.filter { it.USER !in userIdList })
                        mBinding.rcvAgentList.adapter?.apply {
                            notifyDataSetChanged()
                        }
                    }
                    // Same ending as finishLoading: the first refresh is finished and pull refresh
                    // is switched off, while later calls finish a load-more.
                    if (this@AgentSelectDialog.isRefresh) {
                        this@AgentSelectDialog.isRefresh = false
                        mBinding.rflAgentSelect.finishRefreshing()
                        mBinding.rflAgentSelect.setEnableRefresh(false)
                    } else {
                        mBinding.rflAgentSelect.finishLoadmore()
                    }
                } else {
                    // Server returned a non-"0" code; the loading state ends and nothing in
                    // showData changes.
                    finishLoading()
                    showToasty("数据加载失败")
                }
            }
        }, {
            // Runs when the request or parsing throws, ending whichever loading state is active.
            finishLoading()
            showToasty(context.getString(com.landalin.basecode.R.string.text_net_service_error))
        })
    }

    /**
     * Sends UNITID and KEY and parses "data" as a list of Agent. The optional blocks run on the
     * main thread with that scope as receiver: successBlock gets the list, errorBlock gets the
     * server "message", and finalBlock runs after either.
     */
    fun getSearchData(
        key: String,
        successBlock: (suspend CoroutineScope.(list: List<Agent>) -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.(msg: String) -> Unit)? = null,
        finalBlock: (suspend CoroutineScope.() -> Unit)? = null
    ) {
        if (!NetWorkUtils.getNETWORK_ENABLE()) {
            ToastyUtils.showError(context.getString(com.landalin.billcommon.R.string.text_net_fail))
            // Only the refresh is finished here, since search mode has load-more switched off.
            mBinding.rflAgentSelect.finishRefreshing()
            return
        }
        launch({
            val params = JSONObject()
            params["UNITID"] = EnvironmentPreference.unitID
            params["KEY"] = key
            val result = RetrofitClient.mServerApi.obtainAgentDataBySearch(params)
            withContext(Dispatchers.Main) {
                if ("0" == result.getString("code")) {
                    val type = object : TypeToken<List<Agent>>() {}.type
                    val searchResult: List<Agent> =
                        Gson().fromJson(result.getJSONArray("data").toJSONString(), type)
                    successBlock?.invoke(this, searchResult)
                } else {
                    errorBlock?.invoke(this, result.getString("message"))
                }
                // Runs after success or a server error code; when the request itself throws, the
                // error handler given to launch ends the refresh instead.
                finalBlock?.invoke(this)
            }
        }, {
            // On a thrown request only the refresh is ended and a toast shown; successBlock,
            // errorBlock and finalBlock are not called.
            mBinding.rflAgentSelect.finishRefreshing()
            showToasty(context.getString(com.landalin.basecode.R.string.text_net_service_error))
        })

    }

    override fun getLayoutId(): Int = R.layout.dialog_agent_select

    override fun getHeightPCT(): Float = 0.8f
}
