/*
 * Applies a seat type picked from an ItineraryObjectiveDialog list. It closes the dialog, takes
 * the picked item's second component as the seat type, writes that value into the invoice bean
 * through FInvoiceUtils.setSeatType and shows it in txtSeatType.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.landalin.billcommon.dialog.ItineraryObjectiveDialog
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.module_travelmanage.utils.FInvoiceUtils

/**
 * @ClassName SeatTypeItemClickListener 座位类型选择
 */
internal class SeatTypeItemClickListener(
        private val dialog: ItineraryObjectiveDialog,
        private val bean: FInvoiceBean?,
        private val invoiceView: NormalInvoiceView
)  : BaseClickAdapter.OnItemClickListener {
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
        // A null holder returns early and leaves the dialog open.
        if (null == viewHolder) return
        dialog.dismiss()
        // layoutPosition is the row's current place in the layout, and it is used as the index
        // into the dialog's items.
        val itemBean = dialog.getItemBean(viewHolder.layoutPosition)
        // component2() is the item's second destructuring component, and the also block uses the
        // same value for both the bean and the label.
        itemBean.component2().also {
            FInvoiceUtils.setSeatType(bean, it)
            invoiceView.mBinding.txtSeatType.text = it
            invoiceView.mBinding.txtSeatType.setTextColor(Color.parseColor("#333333"))
        }
    }
}
