/*
 * Shows a bottom dialog for picking people from a paged server list, with two tabs over the plain
 * list and a separate search layout, both fed by one shared adapter. Tab changes, text changes and
 * search open/close all go through a refresh layout, whose refresh or load-more listener sets the
 * page state and calls startLoad. startLoad picks searchUser or queryUser by isOpenSearch, fills
 * the adapter and turns load-more on or off. Items are toggled by onItemClick, and the confirm
 * view checks the selection, hands it to mSelectCallback and dismisses when that returns true.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ItemLayoutItineraryPersonSearchBinding
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.base.BaseSearchBottomDialog
import com.landalin.commonviews.utils.RecyclerViewEx
import com.landalin.databindingex.ViewHolderOptCallback

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class PersonSearchDialog(context: Context) : BaseSearchBottomDialog(context), ViewHolderOptCallback {
    companion object {
        /**
         * Page size sent as ROWS; a page of exactly this many rows is the only case where
         * load-more stays enabled.
         */
        private const val DEFAULT_LOAD_NUM = 20
        /**
         * Chosen by tab 0; only this type adds BMBH to the request in startLoad.
         */
        private const val TYPE_BENBU = "benbu"
        private const val TYPE_ALL = "all"
    }

    init {
        setSearchHintText(context.getString(R.string.text_bill_common_search_apply_person))
        isCloseViewToLeft = true
    }

    /**
     * Shares mAdapter with mListRecyclerView, so both views show the same data set and
     * onSearchLayoutOpen clears it.
     */
    private val mSearchRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.search_recycler_view)
    }

    private val mSearchRefreshLayout: TwinklingRefreshLayout by lazy {
        findViewById<TwinklingRefreshLayout>(R.id.search_refresh_layout)
    }

    private val mTabLayout: TabLayout by lazy {
        findViewById<TabLayout>(R.id.tab_layout)
    }

    private val mListRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    private val mListRefreshLayout: TwinklingRefreshLayout by lazy {
        findViewById<TwinklingRefreshLayout>(R.id.refresh_layout)
    }

    /**
     * Built lazily and placed in the title area by initTitle through layoutRightView.
     */
    private val mTvOpenMultipleSelect: TextView by lazy {
        TextView(context).apply {
            text = context.getString(R.string.text_travel_confirm)
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            // throttleFirst drops further clicks for 500 ms so the selection is not submitted
            // twice.
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Starts true so the dialog closes on confirm when no select callback was set.
                    var isDismiss = true
                    mSelectCallback?.let { selectCallback: Function1<List<SearchPersonItemBean>, Boolean> ->
                        val selectPersonList = mAdapter.listData.filter { it.isSelect }
                        if (selectPersonList.isNotEmpty()) {
                            // Collects F_MC of each selected person whose F_BMBH is null or empty;
                            // if two such people "A" and "B" are picked, the text becomes "A、B"
                            // after deleteLastChar, the error toast shows it and the dialog stays
                            // open.
                            val deptNameList = StringBuilder()
                            selectPersonList.forEach {
                                if (it.F_BMBH.isNullOrEmpty()) {
                                    deptNameList.append(it.F_MC).append("、")
                                }
                            }
                            deptNameList.deleteLastChar()
                            if (deptNameList.isNotEmpty()) {
                                showErrorToasty(
                                    String.format(
                                        mContext.getString(R.string.text_travel_error_cxr_bm_empty),
                                        deptNameList
                                    )
                                )
                                return@subscribe
                            }
                        }
                        // 如果必选但没有选中任何人员，弹出 Toast
                        if (isMustSelect && selectPersonList.isEmpty()) {
                            showErrorToasty(mMustSelectTips!!)
                            return@subscribe
                        }
                        // The callback's return value decides both whether selections are cleared
                        // and whether the dialog dismisses.
                        isDismiss = selectCallback(selectPersonList)
                        // Clears the flags on the shared items so a later confirm does not resend
                        // the same people.
                        if (isDismiss) {
                            selectPersonList.forEach {
                                it.isSelect = false
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    if (isDismiss) {
                        dismiss()
                    }
                }
        }
    }

    /**
     * True for a page-1 reload, false for load-more; read by startLoad, setupAdapter and
     * finishRefresh to choose what to reset and which animation to stop.
     */
    private var isRefresh: Boolean = false
    private var mType = TYPE_BENBU
    /**
     * Set once the window detaches so onSearchLayoutClose skips its reload during dismissal; show
     * resets it.
     */
    private var isExcDismiss = false
    /**
     * Sent as START; reset to 1 on refresh, raised on load-more and lowered again if that load
     * fails.
     */
    private var mPageNum = 1
    /**
     * When null, startLoad falls back to EnvironmentPreference.unitID; likewise mLoadYWBM falls
     * back to EnvironmentPreference.YWBM.
     */
    private var mLoadUnitId: String? = null
    private var mLoadYWBM: String? = null
    private var mSearchKeyword = ""
    private var mSelectCallback: ((List<SearchPersonItemBean>) -> Boolean)? = null
    private var isSingleSelect = false
    private var isMustSelect = false
    private var mMustSelectTips: String? = null

    fun setSingleSelect(): PersonSearchDialog {
        isSingleSelect = true
        return this
    }

    /**
     * 选择完成后回调
     * 回调返回false则不关闭弹窗，通常用于提示
     * */
    fun setSelectCallback(selectCallback: (personList: List<SearchPersonItemBean>) -> Boolean): PersonSearchDialog {
        mSelectCallback = selectCallback
        return this
    }

    /**
     * Without a tip, the default string is used, so mMustSelectTips is non-null whenever
     * isMustSelect is true.
     */
    fun setMustSelect(mustSelectTips: String? = null): PersonSearchDialog {
        mMustSelectTips = mustSelectTips ?: context.getString(R.string.text_please_must_select_one)
        isMustSelect = true
        return this
    }

    @RVAdapter(
        bindDataIdNames = ["searchPersonItem"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutItineraryPersonSearchBinding::class]
    )
    /**
     * lateinit and not assigned in this class; initRecyclerView calls AdapterBind.bindObject(this)
     * before first using it.
     */
    lateinit var mAdapter: BaseRecyclerAdapter2<SearchPersonItemBean, ItemLayoutItineraryPersonSearchBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
        initRecyclerView()
        initTabLayout()
        // Triggers the first load through the list refresh listener, so bindUnitId must be called
        // before the dialog is created to affect it.
        mListRefreshLayout.startRefresh()
    }

    /**
     * 绑定加载的单位Id
     * */
    fun bindUnitId(unitId: String?, ywbm: String?) {
        mLoadUnitId = unitId
        mLoadYWBM = ywbm
    }

    override fun show() {
        isExcDismiss = false
        super.show()
    }

    override fun onDetachedFromWindow() {
        isExcDismiss = true
        super.onDetachedFromWindow()
    }

    private fun initTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab()
            .apply {
                text = context.getString(R.string.text_billcommon_division)
            })
        mTabLayout.addTab(mTabLayout.newTab()
            .apply {
                text = context.getString(R.string.text_billcommon_all)
            })
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Switching tabs reloads page 1 with the new type and scrolls the list back to the
                // top.
                mType = if (position == 0) TYPE_BENBU else TYPE_ALL
                mListRefreshLayout.startRefresh()
                RecyclerViewEx.moveToPosition(mListRecyclerView, 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initTitle() {
        layoutRightView(mTvOpenMultipleSelect)
    }

    private fun initRecyclerView() {
        // Must run before any mAdapter use below.
        AdapterBind.bindObject(this)
        bindView(mListRefreshLayout)
        bindView(mSearchRefreshLayout)
        // Both listeners do the same work; only the layout that fired them differs, and
        // finishRefresh picks the layout again by isOpenSearch.
        mListRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                isRefresh = true
                mPageNum = 1
                startLoad()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                isRefresh = false
                mPageNum++
                startLoad()
            }
        })
        mSearchRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                isRefresh = true
                mPageNum = 1
                startLoad()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                isRefresh = false
                mPageNum++
                startLoad()
            }
        })
        mListRecyclerView.simpleLinearLayoutAdapter(mAdapter)
        mSearchRecyclerView.simpleLinearLayoutAdapter(mAdapter)
        // Registers this dialog under BR.itemOptCallback so item bindings can reach it.
        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, this)
    }

    /**
     * The old state is read before the single-select loop clears flags, so clicking the one
     * selected item deselects it; with item 3 selected, clicking item 5 clears 3 and selects 5.
     */
    fun onItemClick(position: Int) {
        val item = mAdapter.getItem(position)
        val isSelect = item?.isSelect ?: false
        if (isSingleSelect) {
            mAdapter.listData.forEachIndexed { index, it ->
                if (it.isSelect) {
                    it.isSelect = false
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
        item?.isSelect = !isSelect
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Builds the request from the current page, unit, type and keyword, and calls the endpoint
     * matching the open layout.
     */
    private fun startLoad() {
        context.httpLaunch({
            val requestMap = hashMapOf<String, Any>().apply {
                put("UNITID", mLoadUnitId ?: EnvironmentPreference.unitID)
                put("ROWS", DEFAULT_LOAD_NUM)
                put("START", mPageNum)
                if (TYPE_BENBU == mType) {
                    put("BMBH", mLoadYWBM ?: EnvironmentPreference.YWBM)
                }
            }
            val result = if (isOpenSearch()) {
                requestMap.put("VALUE", if (TextUtils.isEmpty(mSearchKeyword)) "" else mSearchKeyword)
                RetrofitClient.mServerApi.searchUser(requestMap)
            } else {
                RetrofitClient.mServerApi.queryUser(requestMap)
            }.getResult()
            // A refresh replaces the rows, while load-more appends to them.
            if (isRefresh) {
                mAdapter.removeAll()
            }
            mAdapter.addAll(result)
            setupAdapter()
            // A full page of 20 rows leaves load-more on; a page of 13 or 0 rows switches it off
            // for the layout in use.
            if (result.isNotEmpty() && result.size == DEFAULT_LOAD_NUM) {
                if (isOpenSearch()) {
                    mSearchRefreshLayout.setEnableLoadmore(true)
                } else {
                    mListRefreshLayout.setEnableLoadmore(true)
                }
            } else {
                if (isOpenSearch()) {
                    mSearchRefreshLayout.setEnableLoadmore(false)
                } else {
                    mListRefreshLayout.setEnableLoadmore(false)
                }
            }
        }, {
            // Runs in the block passed second and undoes the page increment of a failed load-more,
            // so the next attempt asks for the same page.
            if (!isRefresh) {
                mPageNum--
            }
        }, {
            // The block passed third stops whichever animation finishRefresh picks.
            finishRefresh()
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_itinerary_person_search
    }

    /**
     * An empty keyword leaves the current results as they are; any other text reloads page 1 of
     * the search.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mSearchKeyword = s?.toString() ?: ""
        if (mSearchKeyword.isEmpty()) {
            return
        }
        mSearchRefreshLayout.startRefresh()
    }

    /**
     * Clears the shared adapter so list rows do not show in the search view before the first
     * search returns.
     */
    override fun onSearchLayoutOpen() {
        mAdapter.removeAll()
    }

    override fun onSearchLayoutClose() {
        // Skipped while the dialog is detaching; otherwise the list is reloaded because the search
        // cleared or replaced the shared data.
        if (isExcDismiss) {
            return
        }
        mListRefreshLayout.startRefresh()
    }

    override fun getSearchLayoutResId(): Int {
        return R.layout.search_layout_itinerary_person_search
    }

    /**
     * Only after a refresh does it scroll the visible recycler view back to position 0; load-more
     * keeps the scroll position.
     */
    private fun setupAdapter() {
        if (isRefresh) {
            if (isOpenSearch()) {
                RecyclerViewEx.moveToPosition(mSearchRecyclerView, 0)
            } else {
                RecyclerViewEx.moveToPosition(mListRecyclerView, 0)
            }
        }
    }


    private fun bindView(layout: TwinklingRefreshLayout) {
        layout.setHeaderView(ProgressLayout(layout.context))
        layout.setBottomView(LoadingView(layout.context))
    }

    /**
     * Picks the layout by isOpenSearch and the animation by isRefresh, matching the layout and
     * mode that started the load.
     */
    private fun finishRefresh() {
        if (isOpenSearch()) {
            if (isRefresh) {
                mSearchRefreshLayout.finishRefreshing()
            } else {
                mSearchRefreshLayout.finishLoadmore()
            }
        } else {
            if (isRefresh) {
                mListRefreshLayout.finishRefreshing()
            } else {
                mListRefreshLayout.finishLoadmore()
            }
        }
    }

    /**
     * Dialog height as a fraction, 0.85.
     */
    override fun getHeightPCT(): Float {
        return 0.85f
    }


}
