/*
 * Lets the user pick a budget project from a bottom search dialog. Until a keyword is typed it
 * shows a per-user recent-picks list; after that it pages server results into the same list.
 * show() opens the search layout and loads the history. Typing triggers a refresh, and the refresh
 * listener sets mPageNum and calls loadData, which passes the items to setupAdapter.
 * mSearchListData and the adapter's string list must stay index-aligned, because a click looks up
 * the bean by row position. Picking an item dismisses the dialog, records the item in history
 * unless its F_TYPE is "RC", then invokes the callback.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.ParameterizedTypeIml
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.YsxmItemBean
import com.landalin.billcommon.http.response.YsxmQueryResponse
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.adapter.SimpleListAdapter
import com.landalin.commonviews.base.BaseSearchBottomDialog

open class BudgetProjectDialog(context: Context): BaseSearchBottomDialog(context) {

    /**
     * Set through bindUnitId; when null, queries fall back to EnvironmentPreference.unitID.
     */
    private var mLoadUnitId:String? = null

    //外层返回数据
    private var mCallback:((YsxmItemBean)->Unit)? = null

    /**
     * Resolved on first access, which happens in onCreate via initSearchRecyclerView, so they are
     * not touched before the dialog is created.
     */
    protected val mSearchRefreshLayout by lazy { findViewById<TwinklingRefreshLayout>(R.id.search_refresh_layout) }
    protected val mSearchRecyclerView by lazy { findViewById<RecyclerView>(R.id.search_recycler_view) }
    //数据适配器
    private val mAdapter by lazy { SimpleListAdapter() }

    //搜索数据当前页码
    private var mPageNum = 1

    //搜索后列表数据
    private val mSearchListData = mutableListOf<YsxmItemBean>()

    //是否是下拉刷新
    protected var isSearchRefresh = false

    //搜索关键字
    protected var mSearchKeyWord = ""

    init {
        this.isNeedListLayout = false
        setSearchHintText(context.getString(R.string.text_hint_search_project_name))
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun getSearchLayoutResId(): Int {
        return R.layout.search_layout_itinerary_person_search
    }

    /**
     * Returns the dialog itself so the setter can be chained with show().
     */
    fun setOnSelectBudgetProjectCallback(mCallback:(YsxmItemBean) ->Unit): BudgetProjectDialog{
        this.mCallback = mCallback
        return this
    }

    /**
     * Resets paging so the next show starts from page 1; the keyword and list contents are left as
     * they are.
     */
    override fun dismiss() {
        mPageNum = 1
        super.dismiss()
    }

    override fun show() {
        super.show()
        // setupAdapter ignores data unless isOpenSearch() is true, so the search layout is shown
        // before the history is loaded.
        showSearchLayout()
        loadDefaultAndHis()
    }

    fun bindUnitId(unitId:String?){
        this.mLoadUnitId = unitId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSearchRecyclerView()
    }

    private fun initSearchRecyclerView(){
        mSearchRecyclerView.layoutManager = LinearLayoutManager(context)
        mSearchRecyclerView.adapter = mAdapter
        mSearchRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        mAdapter.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener{
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                // The layout position indexes mSearchListData directly, including the injected 日常
                // row at index 0.
                val position = viewHolder?.layoutPosition?:return
                val itemBean = mSearchListData[position]?:return
                execItemClick(itemBean)
            }
        })

        //设置上拉下拉控件
        mSearchRefreshLayout.setHeaderView(ProgressLayout(context))
        mSearchRefreshLayout.setBottomView(LoadingView(context))
        // Refresh restarts at page 1; load-more increments first, and loadData decrements again
        // when the request fails.
        mSearchRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                isSearchRefresh = true
                mPageNum = 1
                loadData()
            }
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                isSearchRefresh = false
                mPageNum++
                loadData()
            }
        })

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mSearchKeyWord = s?.toString()?:""

        // Clearing the box sends no query and leaves the current rows on screen.
        if(mSearchKeyWord.isEmpty()){
            return
        }
        // startRefresh leads to onRefresh, which reloads page 1 with the current keyword.
        mSearchRefreshLayout.startRefresh()
    }

    override fun onSearchLayoutOpen() {
    }

    override fun onSearchLayoutClose() {
        mSearchKeyWord = ""
    }

    /**
     * dismiss runs first, so mPageNum is reset before the callback fires. The "RC" item is the
     * client-made 日常 row and is never stored in history.
     */
    protected fun execItemClick(itemBean: YsxmItemBean){
        closeInputMethod()
        dismiss()
        if("RC" != itemBean.F_TYPE){
            val userName = EnvironmentPreference.userID
            //保存最近使用
            val ysxmHisSelect = EnvironmentPreference.ysxm_HisSelect
            if(TextUtils.isEmpty(ysxmHisSelect)){
                saveSelectToCache(itemBean, userName)
            }else{
                // The stored history is a JSON object keyed by userID, each value an array of that
                // user's picks, most recent first.
                val userYsxmHisJsonObject = JSONObject.parseObject(ysxmHisSelect)
                val userYsxmListObj = userYsxmHisJsonObject[userName]
                if(userYsxmListObj == null){
                    saveSelectToCache(itemBean, userName, userYsxmHisJsonObject)
                }else{
                    val userYsxmListData = Gson().fromJson<MutableList<YsxmItemBean>>(userYsxmListObj.toString()?:"[]", ParameterizedTypeIml(YsxmItemBean::class.java))
                    // Uses YsxmItemBean equality; removing a match means reselecting an item moves
                    // it to the front instead of duplicating it.
                    val foundIndex = userYsxmListData.indexOf(itemBean)
                    if(foundIndex >= 0){
                        userYsxmListData.removeAt(foundIndex)
                    }

                    //控制数量最多10个
                    if(userYsxmListData.size >= 10){
                        // With 10 stored and a new item, index 9 is dropped, leaving 9; prepending
                        // brings it back to 10.
                        userYsxmListData.removeAt(9)
                    }

                    saveSelectToCache(itemBean, userName, userYsxmHisJsonObject, userYsxmListData)
                }
            }
        }
        mCallback?.invoke(itemBean)
    }

    /**
     * Defaults cover a first-ever save (new map) and a user with no entry (new list). The new item
     * always goes to index 0.
     */
    private fun saveSelectToCache(itemBean: YsxmItemBean, userName: String, userYsxmHisJsonObject:JSONObject = JSONObject(), userYsxmListData:MutableList<YsxmItemBean> ?= null){
        val dataList = userYsxmListData?:mutableListOf()
        //添加选中项
        dataList.add(0, itemBean)
        //缓存选中项
        userYsxmHisJsonObject.remove(userName)
        // Replaces only this user's entry; the whole map is re-serialized with Gson and written
        // back.
        userYsxmHisJsonObject.put(userName, dataList)
        EnvironmentPreference.ysxm_HisSelect = Gson().toJson(userYsxmHisJsonObject)
    }

    //加载数据
    private fun loadData(){
        // Captured once, so every request field and the empty check use the same keyword.
        val searchKey = mSearchKeyWord
        if(isOpenSearch()){
            //搜索关键字为空 = 第一次进入 || 清空输入框，那么不执行查询
            if(TextUtils.isEmpty(searchKey)){
                finishLayout()
                return
            }
            // A refresh re-enables load-more, which an earlier last page may have switched off.
            if(isSearchRefresh){
                mSearchRefreshLayout.setEnableLoadmore(true)
            }
        }

        context.httpLaunch({
            val jsonObject = JSONObject()
            //某个申请人、单位下 or 当前登录人、单位下
            jsonObject["UNITID"] = mLoadUnitId?:EnvironmentPreference.unitID
            jsonObject["VALUE"] = if(TextUtils.isEmpty(searchKey)) "" else searchKey
            jsonObject["ROWS"] = 20
            // Sends the page number itself, not a row offset: page 3 sends START=3 with ROWS=20.
            jsonObject["START"] = mPageNum
            jsonObject["CODE"] = EnvironmentPreference.SA_CODE
            val result = RetrofitClient.mServerApi.queryYsxm(jsonObject)
            //结束刷新、继续加载
            finishLayout()

            if(null == result || result.isEmpty()){
                showErrorToasty(context.getString(R.string.text_travel_net_data_empty))
                return@httpLaunch
            }

            // errorCode 0 means success. The data node is turned back into a string with fastjson,
            // then parsed by Gson into YsxmQueryResponse.
            if(result.getIntValue("errorCode") == 0){
                //成功
                val data = JSON.toJSONString(result["data"])
                val responseData = Gson().fromJson<YsxmQueryResponse>(data, YsxmQueryResponse::class.java)
                responseData.let {
                    it.item?.let { list->
                        setupAdapter(list.toMutableList())
                    }
                    // Only an explicit false disables load-more; a null isHasNext leaves it
                    // enabled.
                    if (it.isHasNext == false && isOpenSearch()) {
                        mSearchRefreshLayout.setEnableLoadmore(false)
                    }
                }
            }else{
                // A failed page rolls the counter back so the next load-more asks for the same
                // page again. A failed refresh stays at page 1.
                if (!isSearchRefresh) mPageNum--
                showErrorToasty("${result["errorString"]}")
            }
        },{
            // Same rollback on a request exception, so the next load-more asks for the same page
            // again.
            if (!isSearchRefresh) mPageNum--
        },{
            finishLayout()
        })
    }

    //设置适配器数据
    protected open fun setupAdapter(resultItem:MutableList<YsxmItemBean>){
        val listData = mutableListOf<String>()
        //追加预算项目数据
        if(resultItem.isNotEmpty()){
            resultItem.forEach {
                // Builds display names in the same order as resultItem; a null F_MC throws here.
                listData.add(it.F_MC!!)
            }
        }
        if (isOpenSearch()) {
            // A refresh replaces both lists and prepends 日常 to resultItem and listData together,
            // keeping indexes aligned. A load-more only appends.
            if (isSearchRefresh) {
                mSearchListData.clear()
                mAdapter.cleanData()
                //添加日常
                addDefaultItem(resultItem, listData)
            }
            mSearchListData.addAll(resultItem)
            mAdapter.setupData(listData)
        }
    }

    //加载默认日常和最近使用数据
    private fun loadDefaultAndHis(){
        // History is not paged, so load-more is off. Setting isSearchRefresh makes setupAdapter
        // replace the rows and put 日常 first.
        mSearchRefreshLayout.setEnableLoadmore(false)
        isSearchRefresh = true
        //加载缓存的预算项目选项数据
        val userName = EnvironmentPreference.userID
        val ysxmHisSelect = EnvironmentPreference.ysxm_HisSelect
        if(TextUtils.isEmpty(ysxmHisSelect)){
            setupAdapter(mutableListOf())
        }else{
            LogUtils.d("预算项目历史：" + ysxmHisSelect)
            val userYsxmHisJsonObject = JSONObject.parseObject(ysxmHisSelect)
            // Only the current user's array is read; a missing or empty one leaves just the 日常
            // row.
            val userItineraryArray = userYsxmHisJsonObject.getJSONArray(userName)
            if(null == userItineraryArray || userItineraryArray.isEmpty()){
                setupAdapter(mutableListOf())
            }else{
                setupAdapter(Gson().fromJson<MutableList<YsxmItemBean>>(userItineraryArray.toJSONString()?:"[]", ParameterizedTypeIml(YsxmItemBean::class.java)))
            }
        }
    }

    /**
     * 添加日常
     */
    private fun addDefaultItem(resultItem:MutableList<YsxmItemBean>, listData: MutableList<String>){
        // The "RC" value here is what execItemClick checks to keep this row out of history.
        resultItem.add(0, YsxmItemBean(null,"RC", null, "RC", "日常"))
        listData.add(0, "日常")
    }

    /**
     * Ends whichever gesture is running, matching the current load kind; outside search mode
     * nothing is finished.
     */
    private fun finishLayout(){
        if(isOpenSearch()){
            if(isSearchRefresh){
                mSearchRefreshLayout.finishRefreshing()
            }else{
                mSearchRefreshLayout.finishLoadmore()
            }
        }
    }

    override fun getHeightPCT(): Float {
        return 0.85f
    }
}
