/*
 * A bottom dialog titled with the approval-process string that lists the given ApprovalFlow items
 * in a RecyclerView. Each row is filled through data binding with the item and flags marking
 * whether it is the first or the last row.
 */
package com.landalin.billcommon.ui.treasurer.view

import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ItemTreasurerFlowBinding
import com.landalin.billcommon.ui.treasurer.model.data.ApprovalFlow
import com.landalin.commonviews.base.BaseTitleBottomDialog

/**
 * 审批流程弹窗
 */
class TreasurerFlowDialog(context: Context, private val dataList: List<ApprovalFlow>) : BaseTitleBottomDialog(context) {

    init {
        // The title is set at construction time, before onCreate builds the list.
        setTitleText(context.getString(R.string.text_approval_process))
    }

    //选取数据框监听
    var selectedListener: ((List<ApprovalFlow>) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_layout_treasurer_flow

    override fun getHeightPCT() = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.rcvTreasurerFlow).adapter = object : CmnRcvAdapter<ApprovalFlow>(R.layout.item_treasurer_flow, dataList) {
            override fun convert(holder: CmnViewHolder, t: ApprovalFlow, position: Int) {
                // The row view is bound with data binding; if the view has no binding, bind
                // returns null and the row is left unfilled.
                DataBindingUtil.bind<ItemTreasurerFlowBinding>(holder.itemView)?.apply {
                    itemBean = t

                    // For three items, isFirst is true only at position 0 and isLast only at
                    // position 2 (2 + 1 == 3); a single item is both first and last.
                    isFirst = position == 0

                    isLast = position + 1 == itemCount
                }
            }
        }
    }
}
