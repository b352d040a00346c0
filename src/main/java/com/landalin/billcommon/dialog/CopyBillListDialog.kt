/*
 * An abstract bottom dialog that shows a paged, pull-to-refresh list of ItemCopyBillData for the
 * user to pick from. A subclass fetches each page in requestApplyFrom(page), hands the results to
 * setupListData, then calls notifyLoadFinish. The fields mPage, isRefresh and mHasMore are shared
 * between the refresh and load-more listeners and those callbacks. They decide whether a result
 * replaces or extends the list. The views are lateinit and set in onCreate, so startRefresh only
 * works after the dialog has been created.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.ItemCopyBillData
import com.landalin.billcommon.databinding.ItemLayoutCopyBillSelectBinding
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView

abstract class CopyBillListDialog(context: Context) : BaseTitleBottomDialog(context) {

    /**
     * Views are assigned in initViews and must not be touched before onCreate has run.
     */
    private lateinit var mRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: SwipeRecyclerView
    @RVAdapter(bindDataIdNames = ["itemData"], layoutBindings = [ItemLayoutCopyBillSelectBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<ItemCopyBillData, ItemLayoutCopyBillSelectBinding>
    private val mListData: MutableList<ItemCopyBillData> = mutableListOf()
    private var mPage: Int = 0
    private var isRefresh: Boolean = false
    private var mHasMore: Boolean = true
    /**
     * This is read only once, in initViews, so it must be set before the dialog is created to
     * reach the list.
     */
    private var mItemClickListener: OnItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_copy_bill_select
    }

    init {
        setTitleText(context.getString(R.string.text_task_select_copy_bill))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mAdapter is never assigned in this class, so this must run before initViews reads it.
        AdapterBind.bindObject(this)
        initViews()
    }

    override fun show() {
        super.show()
        startRefresh()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    fun getItemData(position: Int): ItemCopyBillData? {
        // A position at or past the end gives null rather than throwing.
        return if (mListData.size <= position) null else mListData[position]
    }

    private fun initViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout)
        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView.useDefaultLoadMore()
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.setOnItemClickListener(mItemClickListener)
        mRecyclerView.adapter = mAdapter

        mRefreshLayout.setOnRefreshListener {
            startRefresh()
        }

        mRecyclerView.setLoadMoreListener {
            // The page advances before the request, and the cleared flag makes setupListData
            // append instead of replacing.
            mPage++
            isRefresh = false
            requestApplyFrom()
        }
    }

    fun startRefresh() {
        mPage = 0
        isRefresh = true
        mRefreshLayout.isRefreshing = true
        // This resets the load-more footer so that paging can fire again after an earlier end of
        // data.
        mRecyclerView.loadMoreFinish(false, true)
        mHasMore = true
        requestApplyFrom()
    }

    abstract fun requestApplyFrom(page: Int)

    private fun requestApplyFrom() {
        requestApplyFrom(mPage)
    }

    fun setupListData(totalQty: Int, listData: List<ItemCopyBillData>?) {

        if (isRefresh) {
            mListData.clear()
        }
        if (!listData.isNullOrEmpty()) {
            mListData.addAll(listData)
        }
        mAdapter.setupData(mListData)
        // For example, with totalQty 25: after 20 items mHasMore is true, and after the next 5 it
        // is false and load-more is closed.
        mHasMore = mListData.size < totalQty
        if (mListData.size >= totalQty) {
            mRecyclerView.loadMoreFinish(false, false)
        }
    }

    /**
     * This stops whichever indicator the current request started: the refresh spinner, or the
     * load-more footer using the latest mHasMore.
     */
    fun notifyLoadFinish() {
        if (isRefresh) {
            mRefreshLayout.isRefreshing = false
        } else {
            mRecyclerView.loadMoreFinish(false, mHasMore)
        }
    }

    override fun getHeightPCT() = 0.78F

}
