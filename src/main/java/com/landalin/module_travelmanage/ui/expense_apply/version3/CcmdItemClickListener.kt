/*
 * Handles a pick in the CCMD dialog: it closes the dialog, reads the clicked row's bean by adapter
 * position, and passes F_MC and F_BH to the view model while showing F_MC in edLayoutMd.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import androidx.recyclerview.widget.RecyclerView

import com.landalin.billcommon.http.response.ComQueryResponse
import com.landalin.commonviews.adapter.BaseClickAdapter

/**
 * CCMD 选择对话框的条目点击监听器
 */
class CcmdItemClickListener(private val activity: ExpenseApplyActivity): BaseClickAdapter.OnItemClickListener {
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
        // A null holder gives no row to read, so the dialog stays open.
        if (viewHolder == null) return
        activity.mCCMDDialog.dismiss()
        val bean: ComQueryResponse = activity.mCCMDDialog.getItemBean(viewHolder.adapterPosition)
        val ccmdName = bean.F_MC
        activity.mViewModel.updateCCMDData(ccmdName, bean.F_BH)
        activity.mDataBinding.edLayoutMd.setInputText(ccmdName)
    }
}
