/*
 * A full-screen search dialog that lists bills the user can copy, with pull-to-refresh and
 * load-more paging. Pages come from a suspend callback the caller sets with setOnLoadDataCallback;
 * the dialog passes it a page number and a function that shows the result. If no callback is set,
 * nothing loads. The caller calls notifyLoadFinish to stop the spinner. Tapping a row closes the
 * dialog and passes that row's data to the item listener.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.view.View

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.basecode.ex.addBottomMargin
import com.landalin.billcommon.bean.ItemCopyBillData
import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.commonviews.base.BaseSearchFullDialog
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.DialogLayoutCopyBillSelect3Binding
import com.landalin.module_travelmanage.databinding.ItemLayoutCopyBillSelect3Binding

class CopyBillSelectDialog(context: Context): BaseSearchFullDialog<DialogLayoutCopyBillSelect3Binding>(context)  {

    /**
     * Lateinit; initContentLayout calls AdapterBind.bindObject(this) before its first use of the
     * adapter.
     */
    @RVAdapter(bindDataIdNames = arrayOf("itemCopyBillData"), layoutBindings = arrayOf(ItemLayoutCopyBillSelect3Binding::class))
    lateinit var mListAdapter: BaseRecyclerAdapter2<ItemCopyBillData, ItemLayoutCopyBillSelect3Binding>

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_copy_bill_select3
    }

    override val hintText: String get() {
        return "搜索单据编号、出差事由"
    }

    override fun onSearchTextChange(text: CharSequence?) {

    }

    override fun getSearchLayoutId(): Int {
        return R.layout.dialog_layout_copy_bill_select3
    }

    private var mOnItemClickListener: ((ItemCopyBillData)->Unit)? = null

    fun setOnItemClickListener(listener: (ItemCopyBillData)->Unit) {
        mOnItemClickListener = listener
    }

    override fun initTitleLayoutStyle(layoutStyle: BaseFullDialog.TitleLayoutStyle) {
        layoutStyle.layoutHeight = 44f.dpToPx().toInt()
        layoutStyle.leftTextLeftMargin = 21f.dpToPx().toInt()
        layoutStyle.titleTextStyle = BaseFullDialog.TitleLayoutStyle.TextStyle().apply {
            this.text = "选择复制单据"
            this.color = Color.parseColor("#26333F")
            this.size = 18
        }
    }

    override fun initTitleLayout() {
        super.initTitleLayout()
        // The left title icon only closes the dialog and does nothing else.
        setOnLeftIconClickListener { _, _ -> dismiss() }
    }

    override fun initContentLayout() {
        AdapterBind.bindObject(this)
        mDataBinding.recyclerView.linearLayoutAdapter(mListAdapter)
        mDataBinding.recyclerView.addBottomMargin(10)

        mDataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                startLoadDate(true)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                startLoadDate(false)
            }
        })

        // Starts a refresh as soon as the content is built, so the list asks for page 0 when the
        // dialog opens.
        mDataBinding.refreshLayout.startRefresh()

        mListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                // The dialog closes before the listener runs. A null position becomes -1, and the
                // item lookup's ?.let then skips the listener.
                dismiss()
                mListAdapter.getItem(position ?: -1)?.let {
                    mOnItemClickListener?.invoke(it)
                }
            }
        })
    }

    /**
     * A refresh resets this to 0, so pages count from 0: refresh asks for page 0, and each
     * load-more after it asks for 1, 2 and so on.
     */
    private var mLoadPageNum = 1
    private fun startLoadDate(isRefresh: Boolean = false) {
        if (isRefresh) {
            mLoadPageNum = 0
        } else {
            mLoadPageNum++
        }

        // The page number is set before the coroutine starts, and notifyLoadFinish reads the same
        // field later.
        context.httpLaunch {
            mOnLoadDataCallback?.invoke(mLoadPageNum) { enableLoadMore, list->
                if (isRefresh) {
                    mListAdapter.removeAll()
                }
                // The callback's hasMoreData turns load-more on or off for the next scroll.
                mDataBinding.refreshLayout.setEnableLoadmore(enableLoadMore)
                mListAdapter.addAll(list)
            }
        }
    }

    private var mOnLoadDataCallback: (suspend (Int, toShowView: (hasMoreData: Boolean, list: List<ItemCopyBillData>)->Unit)->Unit)?
            = null

    fun setOnLoadDataCallback(callback: suspend (Int, toShowView: (hasMoreData: Boolean, list: List<ItemCopyBillData>)->Unit)->Unit): CopyBillSelectDialog {
        this.mOnLoadDataCallback = callback
        return this
    }

    /**
     * Page 0 means the last request was a refresh, so it stops the refresh spinner. Any other page
     * stops the load-more spinner.
     */
    fun notifyLoadFinish() {
        if (mLoadPageNum == 0) {
            mDataBinding.refreshLayout.finishRefreshing()
        } else {
            mDataBinding.refreshLayout.finishLoadmore()
        }
    }

    fun getItemCount() = mListAdapter.getItemCount()
}
