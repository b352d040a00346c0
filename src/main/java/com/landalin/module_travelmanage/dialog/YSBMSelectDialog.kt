/*
 * Shows YSBMResponse items in a bottom dialog as a paged main list, plus a separate unpaged list
 * for search results. Both lists are filled through a suspend callback that the caller supplies. A
 * refresh or load-more gesture on either TwinklingRefreshLayout sets mPageNum and calls
 * startLoadData, which runs that callback inside httpLaunch. The callback's result function passes
 * the items to setupData, and finishLoad stops the spinner. isOpenSearch decides which layout and
 * adapter pair startRefresh, finishLoad, setupData and getItemData act on.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.httpLaunch
import com.landalin.commonviews.base.BaseSearchBottomDialog
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ItemLayoutYsbmSelectBinding
import com.landalin.module_travelmanage.http.response.YSBMResponse

import kotlinx.coroutines.Job

/**
 * 预算部门
 */
open class YSBMSelectDialog(context: Context) : BaseSearchBottomDialog(context) {
    // 列表数据
    @RVAdapter(bindDataIdNames = ["ysbmItemBean"], layoutBindings = [ItemLayoutYsbmSelectBinding::class])
    private lateinit var mListAdapter: BaseRecyclerAdapter2<YSBMResponse, ItemLayoutYsbmSelectBinding>
    lateinit var mListRefreshLayout: TwinklingRefreshLayout
    private lateinit var mListRecyclerView: RecyclerView

    //  搜索数据
    @RVAdapter(bindDataIdNames = ["ysbmItemBean"], layoutBindings = [ItemLayoutYsbmSelectBinding::class])
    private lateinit var mSearchListAdapter: BaseRecyclerAdapter2<YSBMResponse, ItemLayoutYsbmSelectBinding>
    private lateinit var mSearchRefreshLayout: TwinklingRefreshLayout
    private lateinit var mSearchRecyclerView: RecyclerView

    // 搜索关键字
    private var mSearchKey: String? = null

    // 当前的页数或开始点
    private var mPageNum = 0

    /**
     * The callback receives the search key, the page number and a result function that takes a
     * has-more flag and the items. While this is null, startLoadData requests nothing.
     */
    private var mOnLoadDataCallback: (suspend (String?, Int, (Boolean, List<YSBMResponse>) -> Unit) -> Unit)? = null

    // 当前加载数据的任务
    private var mLoadJob: Job? = null

    init {
        AdapterBind.bindObject(this)
        mSearchHintText = "搜索预算部门"
    }

    override fun getHeightPCT(): Float {
        return 0.8f
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_ysbm_select
    }

    override fun onSearchLayoutOpen() {

    }

    override fun onSearchLayoutClose() {

    }

    override fun getSearchLayoutResId(): Int {
        return R.layout.dialog_layout_ysbm_select
    }

    /**
     * The isCreate check keeps startRefresh from touching the lateinit refresh layouts before
     * onCreate has looked them up. On the first show, onCreate starts the load itself.
     */
    override fun show() {
        super.show()
        if (isCreate){
            startRefresh()
        }
    }

    /**
     * The order matters: views must be found before listeners are attached. Listeners must be
     * attached before startRefresh, because the refresh listener is what actually starts the load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initSearchViews()
        initRecyclerView()
        startRefresh()
    }

    private fun initViews() {
        mListRefreshLayout = mClParent.findViewById(R.id.ysbm_refresh_layout)
        mListRecyclerView = mClParent.findViewById(R.id.ysbm_recycler_view)
    }

    /**
     * getSearchLayoutResId returns the same layout as getLayoutId, so the same ids are reused
     * here. Only the parent container, mFlSearchParent instead of mClParent, tells the two copies
     * apart.
     */
    private fun initSearchViews() {
        mSearchRefreshLayout = mFlSearchParent.findViewById(R.id.ysbm_refresh_layout)
        mSearchRecyclerView = mFlSearchParent.findViewById(R.id.ysbm_recycler_view)
    }

    private fun startRefresh() {
        if (isOpenSearch) {
            mSearchRefreshLayout.startRefresh()
        } else {
            mListRefreshLayout.startRefresh()
        }
    }

    /**
     * In the main list, page 0 means a pull-to-refresh is in progress and any other page means a
     * load-more. For example, after two load-mores mPageNum is 2, so finishLoadmore is called.
     */
    private fun finishLoad() {
        if (isOpenSearch) {
            mSearchRefreshLayout.finishRefreshing()
        } else {
            if (mPageNum == 0) {
                mListRefreshLayout.finishRefreshing()
            } else {
                mListRefreshLayout.finishLoadmore()
            }
        }
    }

    private fun initRecyclerView() {
        mListRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mListRecyclerView.adapter = mListAdapter

        mListRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes setupData clear the adapter instead of appending to it.
                mPageNum = 0
                startLoadData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Incrementing before the load means the first load-more requests page 1, and
                // setupData appends its items.
                mPageNum++
                startLoadData()
            }
        })

        mSearchRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mSearchRecyclerView.adapter = mSearchListAdapter
        // Search results are a single page, since search loads always request page 0.
        mSearchRefreshLayout.setEnableLoadmore(false)
        mSearchRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                startLoadData(true)
            }

        })
    }

    private fun startLoadData(isSearch: Boolean = false) {
        // Each call cancels the previous job before replacing mLoadJob, so only the most recent
        // load is running. A search load always requests page 0 with mSearchKey,
        // and a list load sends an empty key with mPageNum.
        mLoadJob?.cancel()
        mLoadJob = httpLaunch(doWork = {
            mOnLoadDataCallback?.invoke(if (isSearch) mSearchKey else "", if (isSearch) 0 else mPageNum) { isHasMore, listData ->
                setupData(listData)
                // Only the main list's load-more switch is updated here, even after a search load.
                mListRefreshLayout.setEnableLoadmore(isHasMore)
            }
        }, finallyCallback = {
            finishLoad()
        })
    }

    /**
     * Cancelling here stops a late result from being written into the adapters after the dialog
     * closes.
     */
    override fun dismiss() {
        mLoadJob?.cancel()
        super.dismiss()
    }

    /**
     * Every text change starts a refresh. startLoadData cancels the previous job, so only the
     * latest key's result reaches the adapter.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mSearchKey = s?.toString()
        startRefresh()
    }

    fun setOnDataLoadCallback(callback: suspend (String?, Int, (Boolean, List<YSBMResponse>) -> Unit) -> Unit): YSBMSelectDialog {
        mOnLoadDataCallback = callback
        return this
    }

    /**
     * Both adapters share one listener, so positions should be resolved through getItemData
     * against whichever list is currently visible.
     */
    fun setOnItemClickListener(listener: OnItemClickListener): YSBMSelectDialog {
        mSearchListAdapter.setOnItemClickListener(listener)
        mListAdapter.setOnItemClickListener(listener)
        return this
    }

    /**
     * Search results always replace the whole list. The main list is replaced on page 0 and
     * appended to on later pages.
     */
    fun setupData(listData: List<YSBMResponse>) {
        finishLoad()
        if (isOpenSearch) {
            mSearchListAdapter.removeAll()
            mSearchListAdapter.addAll(listData)
        } else {
            if (mPageNum == 0) {
                mListAdapter.removeAll()
            }
            mListAdapter.addAll(listData)
        }
    }

    /**
     * The position is read from the adapter that isOpenSearch currently selects. The !! throws if
     * getItem returns null for that position.
     */
    fun getItemData(position: Int): YSBMResponse {
        return if (isOpenSearch) {
            mSearchListAdapter
        } else {
            mListAdapter
        }.getItem(position)!!
    }
}
