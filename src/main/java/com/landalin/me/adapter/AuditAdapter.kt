/*
 * Binds each audit authorization row: bindData hands the row's AuditResponse, its view holder and
 * the activity's AuditItemOptCallback to the generated item binding, so the layout's own
 * expressions handle display and clicks.
 */
package com.landalin.me.adapter

import androidx.databinding.ObservableArrayList
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.databinding.ItemLayoutAuditBinding
import com.landalin.me.ui.audit.AuditAuthorizationActivity

/**
 * 审核授权Adapter
 */
class AuditAdapter(
    mDatas: ObservableArrayList<AuditResponse>,
    resId: Int,
    callBack: AuditAuthorizationActivity.AuditItemOptCallback
) : SimpleAdapter<AuditResponse, ItemLayoutAuditBinding>(mDatas, resId, callBack) {
    override fun bindData(
        holder: SimpleViewHolder<ItemLayoutAuditBinding>,
        itemBean: AuditResponse
    ) {
        // binding!! throws if the holder was created without a data binding.
        val dataBinding = holder.binding!!
        dataBinding.itemBean = itemBean
        dataBinding.itemHolder = holder
        dataBinding.itemClickCallBack = callBack as AuditAuthorizationActivity.AuditItemOptCallback
    }
}
