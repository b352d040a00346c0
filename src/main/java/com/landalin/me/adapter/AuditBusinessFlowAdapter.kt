/*
 * Binds each business flow row of the audit authority dialog the same way: the row's
 * AuditBusinessFlowResponse, its holder and the dialog's ItemClickCallback are set on the item
 * binding, which lets the layout call back on click.
 */
package com.landalin.me.adapter

import androidx.databinding.ObservableArrayList
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.billcommon.http.response.AuditBusinessFlowResponse
import com.landalin.me.databinding.ItemLayoutAuditBusinessFlowDialogBinding
import com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog

class AuditBusinessFlowAdapter(
    mDatas: ObservableArrayList<AuditBusinessFlowResponse>,
    resId: Int,
    callBack: AuditAuthorityBusinessFlowDialog.ItemClickCallback
) : SimpleAdapter<AuditBusinessFlowResponse, ItemLayoutAuditBusinessFlowDialogBinding>(mDatas, resId, callBack) {
    override fun bindData(
        holder: SimpleViewHolder<ItemLayoutAuditBusinessFlowDialogBinding>,
        itemBean: AuditBusinessFlowResponse
    ) {
        val dataBinding = holder.binding!!
        dataBinding.itemBean = itemBean
        dataBinding.itemHolder = holder
        // The cast matches the ItemClickCallback type the constructor takes, which is the type the
        // binding variable expects.
        dataBinding.itemClickCallBack = callBack as AuditAuthorityBusinessFlowDialog.ItemClickCallback
    }
}
