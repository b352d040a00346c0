/*
 * Shows a searchable list of business flows and writes the picked one into the view model's audit
 * record. Every search goes through pull-to-refresh: searchByKey sets the key and load_flag, then
 * starts a refresh. Its handler either refetches from the server or filters locally. The server
 * fetch fills both the shown list and the full copy, and local filtering reads only the full copy.
 * Scrolling drops focus and the keyboard.
 */
package com.landalin.me.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapterlib.AdapterBind
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.dialog.MineBaseDialog
import com.landalin.billcommon.http.response.AuditBusinessFlowResponse
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.R
import com.landalin.me.adapter.AuditBusinessFlowAdapter
import com.landalin.me.ui.audit.AuditAuthorizationViewModel

/**
 * @Description: 单据流程编辑 - 业务流程选择
 */
class AuditAuthorityBusinessFlowDialog(
    context: Context,
    val viewModel: AuditAuthorizationViewModel
) : MineBaseDialog(context) {

    /**
     * Rows currently shown; the adapter is built over this list, so reloads and filtering change
     * its contents in place rather than replacing it.
     */
    private var mDatas = ObservableArrayList<AuditBusinessFlowResponse>()

    /**
     * Full result of the last successful server fetch, so local searches can filter without a new
     * request; only the server path writes it.
     */
    private val mAllDatas = mutableListOf<AuditBusinessFlowResponse>()

    private val mAdapter: AuditBusinessFlowAdapter by lazy {
        AuditBusinessFlowAdapter(mDatas, R.layout.item_layout_audit_business_flow_dialog, ItemClickCallback())
    }

    override fun initView() {
        super.initView()
        setTitle(context.resources.getString(R.string.tv_audit_eidt_business_flow))
        setSearchHint(context.resources.getString(R.string.tv_audit_edit_business_flow_selected_hint))

        /**
         * 一旦点击searchview,就获取焦点
         */
        et_search.setOnTouchListener(object : View.OnTouchListener {
            // Takes focus before the touch is handled, so tapping the search box makes it active.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                obtainFocus()
                return super@AuditAuthorityBusinessFlowDialog.onTouchEvent(event)
            }
        })
    }

    override fun searchByKey(searchStr: String) {
        this.searchStr = searchStr
        // An empty key reloads the full list from the server; any other key filters the rows
        // last fetched.
        load_flag = if (TextUtils.isEmpty(searchStr)) 0 else 1
        refreshLayout.startRefresh()
    }

    override fun initRecycler() {
        AdapterBind.bindObject(this)
        businessFlowRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        businessFlowRecycler.adapter = mAdapter

        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // On the server path a successful fetch replaces both lists with the same rows, a
                // failure shows a toast and keeps the old rows, and the last callback stops the
                // refresh.
                if (load_flag == 0) {
                    viewModel.obtainAuditBusinessFlowList({
                        mDatas.clear()
                        mDatas.addAll(it)
                        mAllDatas.clear()
                        mAllDatas.addAll(it)
                    }, {
                        showToasty("获取数据失败")
                    }, {
                        refreshLayout?.finishRefreshing()
                    })
                } else {
                    // The local path stops the refresh itself.
                    loadLocalSearchResult()
                }
            }
        })

        businessFlowRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Any scroll state change, including the start of a drag, hides the keyboard and
            // clears focus.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                closeInputMethod()
                loseFoucs()
            }
        })
        // Starts the first load; onRefresh chooses the server or local path by the current
        // load_flag.
        refreshLayout.startRefresh()
    }

    /**
     * Keeps, in server order, the rows whose FLOW_MC contains the key as a case-sensitive
     * substring, and never matches a null FLOW_MC. For example, the key "ab" keeps "xaby" but
     * drops "xAby".
     */
    internal fun loadLocalSearchResult(){
        val result = mutableListOf<AuditBusinessFlowResponse>()
        for (i in 0 until mAllDatas.size) {
            val gdwNext = mAllDatas[i]
            gdwNext.FLOW_MC?.let {
                // The filter runs over the full list last fetched from the server; clearing the
                // key refetches it.
                if (it.contains(searchStr)) {
                    result.add(gdwNext)
                }
            }
        }
        //无搜索结果
        if (result.size == 0) {
            mDatas.clear()
        } else {
            mDatas.clear()
        }
        mDatas.addAll(result)
        refreshLayout.finishRefreshing()
    }

    inner class ItemClickCallback() : SimpleAdapter.SimleViewHolderCallBack {

        fun onItemClick(auditBusinessFlowResponse: AuditBusinessFlowResponse) {
            // With no audit record in the view model, a new AuditResponse is filled instead.
            val auditResponse = viewModel.mAuditResponse.get() ?: AuditResponse()
            auditResponse.apply {
                // The flow's FLOW_BH becomes the record's FLOW_ID, and the whole row is kept as
                // Business.
                FLOW_ID = auditBusinessFlowResponse.FLOW_BH
                FLOW_MC = auditBusinessFlowResponse.FLOW_MC
                Business = auditBusinessFlowResponse
            }
            dismiss()
        }
    }


    override fun dismiss() {
        // Collapses the search edit box and shows the search icon again; the base dialog's
        // onStart shows the box again on the next open.
        val lp = cl_edit.layoutParams as ConstraintLayout.LayoutParams
        lp.width = 0
        cl_edit.layoutParams = lp
        cl_edit.visibility = View.GONE
        iv_search.visibility = View.VISIBLE

        super.dismiss()
    }
}
