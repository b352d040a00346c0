/*
 * Binds one invoice row from an FInvoiceBean, falling back when the date or amount is missing, and
 * takes its icon from FInvoiceUtils. Rows that FInvoiceUtils reports as attachment images show a
 * fixed name and hide the amount and flag.
 */
package com.landalin.module_travelmanage.ui.reimbursement.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.utils.InvoiceUtils
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.utils.FInvoiceUtils

class ItemInvoiceViewHolder(itemView: View) : BaseClickViewHolder(itemView) {
    private var txtName = itemView.findViewById<TextView>(R.id.txtName)
    private var txtTime = itemView.findViewById<TextView>(R.id.txtTime)
    private var txtAmount = itemView.findViewById<TextView>(R.id.txtAmount)
    private var flag = itemView.findViewById<TextView>(R.id.flag)
    private var icon = itemView.findViewById<ImageView>(R.id.icon)

    fun bindData(orderBean: FInvoiceBean?) {
        txtName.text = InvoiceUtils.getNameByCode(orderBean?.F_FPTYPE)

        // An empty F_KPRQ counts as missing too, so the row falls back to createTime.
        txtTime.text = if (orderBean?.F_KPRQ.isNullOrEmpty())
            orderBean?.createTime else orderBean?.F_KPRQ

        icon.setImageResource(FInvoiceUtils.getTypeIcon(orderBean))

        // F_JSHJ is preferred; when it is null or empty, F_JE is formatted instead.
        txtAmount.text = MoneyUtils.formatMoney(
            if (orderBean?.F_JSHJ.isNullOrEmpty())
                orderBean?.F_JE else orderBean?.F_JSHJ
        )

        if (FInvoiceUtils.isAttachmentImage(orderBean)) {
            flag.visibility = View.GONE
            txtAmount.visibility = View.GONE
            txtName.text = mContext.getString(R.string.text_travel_attachment_image)
        } else {
            flag.visibility = View.VISIBLE
            txtAmount.visibility = View.VISIBLE
        }
    }
}
