/*
 * Full-screen traveller picker. A main list loaded by queryUser and a paged search list loaded by
 * searchUser share one selection, mSelectListData, which every row tap, select-all change and
 * confirm goes through. Callers set the preselection with setAlterSelectListData and the handler
 * with setOnSelectConfirmListener before show. updateSelectData copies the preselection into
 * mSelectListData, and the sync helpers then update the row flags, the select-all box and the
 * counter. Each load marks incoming beans that are already selected. dismiss cancels the pending
 * load and clears both lists, so each opening starts from whatever preselection is set next.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.formatNumPosition
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.basecode.ex.setOnRefreshListener
import com.landalin.basecode.ex.spToPx
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.commonviews.base.BaseSearchFullDialog
import com.landalin.commonviews.databinding.IncludeLayoutSimpleRefreshLayoutBinding
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.DialogLayoutItineraryPersonSelectBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogItineraryPersonSelectBinding
import com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

/**
 * 出行人选择
 **/
@Suppress("UNCHECKED_CAST")
class ItineraryPersonSelectDialog(context: Context) : BaseSearchFullDialog<DialogLayoutItineraryPersonSelectBinding>(context),
    PersonChildViewOptCallback {

    /**
     * DEFAULT_LOAD_NUM is sent as ROWS. It is also the page size that decides whether search
     * load-more stays enabled.
     */
    companion object {
        //默认每次加载数量
        private const val DEFAULT_LOAD_NUM = 20
    }

    //标记是否是手动勾选数据或者调用代码勾选
    private var isHandSelect: Boolean = false

    //标记需要对齐选择的数据，（需要调用setAlterSelectListData进行设置）
    internal var mAlterSelectListData: List<SearchPersonItemBean>? = null

    @RVAdapter(bindDataIdNames = ["personItemBean"], bindViewHolderNames = ["viewHolder"], layoutBindings = [ItemLayoutDialogItineraryPersonSelectBinding::class])
    private lateinit var mListAdapter: BaseRecyclerAdapter2<SearchPersonItemBean, ItemLayoutDialogItineraryPersonSelectBinding>

    @RVAdapter(bindDataIdNames = ["personItemBean"], bindViewHolderNames = ["viewHolder"], layoutBindings = [ItemLayoutDialogItineraryPersonSelectBinding::class])
    private lateinit var mSearchAdapter: BaseRecyclerAdapter2<SearchPersonItemBean, ItemLayoutDialogItineraryPersonSelectBinding>

    private val mListRefreshLayout: TwinklingRefreshLayout by lazy {
        mDataBinding.includeRefreshLayout.refreshLayout
    }

    private val mListRecyclerView: RecyclerView by lazy {
        mDataBinding.includeRefreshLayout.recyclerView
    }

    private val mSearchRefreshLayout: TwinklingRefreshLayout by lazy {
        searchBinding.refreshLayout
    }

    private val mSearchRecyclerView: RecyclerView by lazy {
        searchBinding.recyclerView
    }

    /**
     * This getter asks the base class on every access. The lazy search views above keep whatever
     * it returned the first time.
     */
    private val searchBinding: IncludeLayoutSimpleRefreshLayoutBinding
        get() = getSearchDataBinding<IncludeLayoutSimpleRefreshLayoutBinding>()

    //已选择数据dialog
    internal val mTravelerSelectedDialog: TravelerSelectedDialog by lazy {
        TravelerSelectedDialog(context)
    }

    // 选择监听
    internal var mOnSelectConfirmListener: ((MutableList<SearchPersonItemBean>) -> Unit)? = null

    //当前已选择的人员数据
    internal val mSelectListData = mutableListOf<SearchPersonItemBean>()

    /**
     * These counters are sent as START. A refresh resets the counter in use to 1 and each search
     * load-more adds 1, so after a refresh and two load-mores the search request carries START 3.
     */
    private var mPageNum = 1
    private var mSearchPageNum = 1
    private var mSearchKey = ""

    /**
     * Only the latest request is kept here, and dismiss cancels it.
     */
    private var mLoadJob: Job? = null

    init {
        AdapterBind.bindObject(this)
    }

    fun setOnSelectConfirmListener(listener: (MutableList<SearchPersonItemBean>) -> Unit) {
        mOnSelectConfirmListener = listener
    }

    fun setAlterSelectListData(selectList: MutableList<SearchPersonItemBean>) {
        mAlterSelectListData = selectList
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_itinerary_person_select
    }

    override fun initTitleLayoutStyle(style: BaseFullDialog.TitleLayoutStyle) {
        val titleStyle = BaseFullDialog.TitleLayoutStyle.TextStyle().apply {
            text = "选择出行人"
            color = Color.parseColor("#26333F")
            size = 18
        }
        style.titleTextStyle = (titleStyle)

        val rightStyle = BaseFullDialog.TitleLayoutStyle.TextStyle().apply {
            text = "添加临时人员"
            size = 13
            color = Color.parseColor("#26333F")
        }
        style.rightTextStyle = (rightStyle)
    }

    override fun initTitleLayout() {
        super.initTitleLayout()
        setOnLeftIconClickListener { _, _ -> this@ItineraryPersonSelectDialog.dismiss() }
        setOnRightClickListener { view, _ ->
            AddTempPersonDialog(context).show(view)
        }
    }

    override fun initContentLayout() {
        mDataBinding.includeRefreshLayout.root.setBackgroundColor(Color.WHITE)
        searchBinding.root.setBackgroundColor(Color.WHITE)
        //添加数据回调
        mListAdapter.addViewHolderOptCallback(BR.childOptCallback, this)
        mSearchAdapter.addViewHolderOptCallback(BR.childOptCallback, this)

        mListRecyclerView.linearLayoutAdapter(mListAdapter)
        mSearchRecyclerView.linearLayoutAdapter(mSearchAdapter)

        // Search refresh and load-more pass bmbh as null, so search requests carry no BMBH. The
        // main list uses the default, yWBM.
        mSearchRefreshLayout.setOnRefreshListener(onRefresh = {
            mSearchPageNum = 1
            startLoadData(true, null)
        }, onLoadMore = {
            mSearchPageNum++
            startLoadData(bmbh = null)
        })

        mListRefreshLayout.setOnRefreshListener(onRefresh = {
            mPageNum = 1
            startLoadData(true)
        })
        // This refresh triggers the first main-list load through the onRefresh handler above.
        // Load-more is turned off, and nothing in this class turns it back on for the main list,
        // so only refresh fills it.
        mListRefreshLayout.startRefresh()
        mListRefreshLayout.setEnableLoadmore(false)

        //item点击事件
        mListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                // A null position becomes -1. When getItem returns null the toggle is skipped, but
                // notifyItemChanged still runs with the index.
                val index = position ?: -1
                val item = mListAdapter.getItem(index)
                if (item != null) {
                    toggleItemSelect(item, this@ItineraryPersonSelectDialog)
                }
                mListAdapter.notifyItemChanged(index)
            }

        })

        mSearchAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                val index = position ?: -1
                val item = mSearchAdapter.getItem(index)
                if (item != null) {
                    toggleItemSelect(item, this@ItineraryPersonSelectDialog)
                }
                mSearchAdapter.notifyItemChanged(index)
            }

        })

        //全选监听
        mDataBinding.cbxSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isHandSelect) {
                // checkSelectAllStatus raises isHandSelect around its own setChecked, so that
                // change is ignored here and the flag is lowered again.
                isHandSelect = false
                return@setOnCheckedChangeListener
            }
            //先执行一遍循环
            val dataList = mListAdapter.listData
            //将未包含列表中的数据删除
            val selectDataList = ArrayList<SearchPersonItemBean>()
            // The old selection is set aside, and the visible rows are then merged into it or
            // taken out of it. Selections that are not in the main list, such as ones made in
            // search, survive both ways. With {A, X} chosen and the list [A, B], checking gives
            // [B, A, X] and unchecking gives [X].
            selectDataList.addAll(mSelectListData)
            mSelectListData.clear()
            dataList.forEach {
                it.isSelect = isChecked
                if (isChecked) {
                    //选中状态
                    if (selectDataList.contains(it).not()) {
                        mSelectListData.add(it)
                    }
                } else {
                    //未选中状态
                    selectDataList.remove(it)
                }
            }
            mSelectListData.addAll(selectDataList)

            // Every row is redrawn because the loop rewrote each bean's isSelect.
            mListAdapter.notifyItemRangeChanged(0, mListAdapter.itemCount)
            updateSelectCount()
        }

        //已选择点击事件
        mDataBinding.tvTravelerSelected.run {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The list returned by the selected-items dialog becomes the new preselection,
                    // and updateSelectData rebuilds mSelectListData from it.
                    mTravelerSelectedDialog.setOnClickConfirmListener {
                        mAlterSelectListData = it
                        updateSelectData()
                    }
                    mTravelerSelectedDialog.updateSelectList(mSelectListData).show(this@run)
                }
        }

        //选择点击事件
        mDataBinding.tvSelectConfirm.run {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The handler receives the live mSelectListData, and dismiss clears it right
                    // after. Anything the handler needs to keep must be copied during the call.
                    mOnSelectConfirmListener?.invoke(mSelectListData)
                    this@ItineraryPersonSelectDialog.dismiss()
                }
        }
        updateSelectCount()
    }

    /**
     * 切换item选择状态
     */
    private fun toggleItemSelect(bean: SearchPersonItemBean, dialog: ItineraryPersonSelectDialog) {
        bean.isSelect = !bean.isSelect
        dialog.updateSelectStatus(bean, bean.isSelect)
    }

    override fun getSearchLayoutId(): Int {
        return R.layout.include_layout_simple_refresh_layout
    }

    override fun dismiss() {
        mLoadJob?.cancel()
        mSelectListData.clear()
        // With both cleared, the next show builds its selection only from a later
        // setAlterSelectListData call. Without one, the selection is empty.
        mAlterSelectListData = null
        super.dismiss()
    }

    override fun onSearchTextChange(text: CharSequence?) {
        // A null text becomes an empty key, which clears the search results instead of querying.
        // Any other key starts the search again at page 1 through the refresh handler.
        mSearchKey = text?.toString() ?: ""
        if (mSearchKey.isEmpty()) {
            mSearchAdapter.removeAll()
        } else {
            //重新刷新搜索
            mSearchRefreshLayout.startRefresh()
        }
    }

    /**
     * Taps made in search change mSelectListData, so closing the search re-syncs the main list's
     * checkboxes from it.
     */
    override fun onSearchLayoutClose() {
        //关闭更新一次列表选择状态
        updateCurrentListSelectStatus()
    }

    override fun show() {
        super.show()
        if (isCreate) {
            //第一次加载完对已选择数据更新
            updateSelectData()
        }
    }

    override val hintText: String get() {
        return "搜索"
    }

    /**
     * 设置默认选择数据
     */
    internal fun updateSelectData() {
        //更新当前选择的出行人状态
        mSelectListData.clear()
        // With a null preselection, the selection stays empty.
        mAlterSelectListData?.run {
            mSelectListData.addAll(this)
        }
        // Order matters. The row flags come first, then the select-all box, which is compared
        // against the rebuilt selection, then the counter.
        updateCurrentListSelectStatus()
        checkSelectAllStatus()  //更新全选状态
        updateSelectCount()
    }

    /**
     * 更新当前列表选择状态
     */
    private fun updateCurrentListSelectStatus() {
        // Only rows whose flag differs are redrawn. Membership is decided by contains, so it
        // follows SearchPersonItemBean's equality.
        val list = mListAdapter.listData
        list.forEachIndexed { index, bean ->
            val isSelect = mSelectListData.contains(bean)
            if (bean.isSelect != isSelect) {
                bean.isSelect = isSelect
                mListAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * isOpenSearch is read both when the query is built and when the results arrive. The results
     * go to whichever list is open at that later point.
     */
    private fun startLoadData(isRefresh: Boolean = false, bmbh: String? = EnvironmentPreference.yWBM) {
        mLoadJob = httpLaunch({
            //查询条件
            val conditions = HashMap<String, Any>()
            conditions["UNITID"] = EnvironmentPreference.unitID
            conditions["ROWS"] = DEFAULT_LOAD_NUM
            conditions["START"] = if (isOpenSearch) mSearchPageNum else mPageNum
            bmbh?.run {
                conditions["BMBH"] = this
            }
            //请求结果
            val result: HttpResult<List<SearchPersonItemBean>>
            if (isOpenSearch.not()) {
                result = RetrofitClient.mServerApi.queryUser(conditions)
            } else {
                conditions["VALUE"] = mSearchKey
                result = RetrofitClient.mServerApi.searchUser(conditions)
            }
            val data = result.getResult()
            //更新数据选择状态
            if (mSelectListData.isNotEmpty()) {
                data.forEach {
                    if (mSelectListData.contains(it)) {
                        it.isSelect = true
                    }
                }
            }
            if (isOpenSearch) {
                if (isRefresh) {
                    mSearchAdapter.removeAll()
                }
                // Each search result stores the key it was found with, and map returns the same
                // beans after setting it.
                mSearchAdapter.addAll(data.map {
                    it.searchKey = mSearchKey
                    it
                })
            } else {
                if (isRefresh) {
                    mListAdapter.removeAll()
                }
                mListAdapter.addAll(data)
            }

            // A full page of 20 means more may exist, so search load-more is turned on. A page of
            // 7, or an empty one, turns it off. The main list only has the off branch.
            if (data.isNotEmpty() && data.size == DEFAULT_LOAD_NUM) {
                if (isOpenSearch) {
                    mSearchRefreshLayout.setEnableLoadmore(true)
                }
            } else {
                if (isOpenSearch) {
                    mSearchRefreshLayout.setEnableLoadmore(false)
                } else {
                    mListRefreshLayout.setEnableLoadmore(false)
                }
            }
        }, {
            // On failure the page counter is rolled back, so the next load-more asks for the same
            // START again; a failed refresh keeps it at 1.
            if (!isRefresh && isOpenSearch) {
                mSearchPageNum--
            } else if (!isRefresh) {
                mPageNum--
            }
        }, {
            // This block ends the refresh or load-more animation. finishRefresh picks the layout
            // by isOpenSearch at the time it runs.
            finishRefresh(isRefresh)
        })
    }

    //完成刷新
    private fun finishRefresh(isRefresh: Boolean) {
        if (isOpenSearch) {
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
     * 更新选中状态
     */
    private fun updateSelectStatus(itemBean: SearchPersonItemBean, isSelect: Boolean) {
        // toggleItemSelect flips isSelect before calling this, so tapping an unselected bean adds
        // it and tapping a selected one removes it.
        if (isSelect) {
            mSelectListData.add(itemBean)
        } else {
            mSelectListData.remove(itemBean)
        }
        //检查全选状态
        checkSelectAllStatus()
        updateSelectCount()
    }

    /**
     * 检查全选状态
     */
    private fun checkSelectAllStatus() {
        val adapterList = mListAdapter.listData
        // An empty list leaves the box as it is, since containsAll against an empty list would be
        // true. The isHandSelect bracket keeps the select-all listener from treating this as a
        // user change.
        if (adapterList.isNotEmpty()) {
            isHandSelect = true
            mDataBinding.cbxSelectAll.isChecked = mSelectListData.containsAll(adapterList)
            isHandSelect = false
        }
    }

    /**
     * 更新选择数量
     */
    private fun updateSelectCount() {
        val count = mSelectListData.size
        val bottomText = context.getString(R.string.text_travel_traveler_selected)
        // The count is formatted into the string resource. Each match reported by
        // formatNumPosition is coloured and set to 20sp, so with 3 chosen the 3 stands out.
        val text = String.format(bottomText, count)
        val span = SpannableStringBuilder(text)
        text.formatNumPosition { _, matcher ->
            span.setSpan(ForegroundColorSpan(Color.parseColor("#0071FE")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(AbsoluteSizeSpan(20f.spToPx().toInt()), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.tvTravelerSelected.text = span
    }

    override fun onClickImageAvatar(position: Int) {
        // getItem may return null here, and that result is passed on to PersonInfoDialog as it is.
        val data = if (isOpenSearch) {
            mSearchAdapter.getItem(position)
        } else {
            mListAdapter.getItem(position)
        }
        PersonInfoDialog(context).setBindSearchPersonItemBean(data).show()
    }

}
