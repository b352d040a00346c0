/*
 * Binds each InvoiceTitle in an observable list to its data-binding row layout. Each row gets both
 * the bean and the shared click callback, so the layout handles its own clicks.
 */
package com.landalin.fsmobile.ui.invoiceassistant.adapter

import androidx.databinding.ObservableArrayList
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.dbmodule.tables.bean.InvoiceTitle
import com.landalin.fsmobile.databinding.ItemLayoutInvoiceTitleBinding
import com.landalin.fsmobile.ui.invoiceassistant.ItemClickCallBack

class InvoiceTitleAdapter(
    mDatas: ObservableArrayList<InvoiceTitle>,
    mResId: Int,
    callBack: ItemClickCallBack
) : SimpleAdapter<InvoiceTitle, ItemLayoutInvoiceTitleBinding>(mDatas, mResId, callBack) {
    override fun bindData(
        holder: SimpleViewHolder<ItemLayoutInvoiceTitleBinding>,
        itemBean: InvoiceTitle
    ) {
        (holder.binding!!).apply {
            this.itemBean = itemBean
            this.itemClickCallBack = callBack as ItemClickCallBack
        }
    }
}
