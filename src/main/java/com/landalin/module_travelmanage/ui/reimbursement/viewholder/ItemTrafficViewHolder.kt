/*
 * Binds one transport invoice row in a trip's list. The name and icon come from the bean's
 * getTravelTools and getIcon, alongside F_CFRQ, F_BXR, the amount and F_HBH. A tap posts the bean
 * on the default EventBus and toggles the checkbox, the same way the hotel row does.
 */
package com.landalin.module_travelmanage.ui.reimbursement.viewHolder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ItemTrafficViewHolder(itemView: View) : BaseClickViewHolder(itemView) {

    private val txtName = itemView.findViewById<TextView>(R.id.txtInvoiceName)
    private val txtTime = itemView.findViewById<TextView>(R.id.txtTime)
    private val icon = itemView.findViewById<ImageView>(R.id.icon)
    private val txtAmount = itemView.findViewById<TextView>(R.id.txtAmount)
    private val txtUser = itemView.findViewById<TextView>(R.id.txtUser)
    private val trainNumber = itemView.findViewById<TextView>(R.id.trainNumber)
    internal val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)

    fun bindData(orderBean: BusinessTravel.BTInvoiceBean?) {

        txtName.text = orderBean?.getTravelTools(mContext)
        txtTime.text = orderBean?.F_CFRQ
        icon.setImageDrawable(orderBean?.getIcon(mContext))
        txtUser.text = orderBean?.F_BXR
        // A missing F_ZJE is shown as a formatted "0".
        txtAmount.text =
            MoneyUtils.formatMoney((orderBean?.F_ZJE ?: 0).toString())
        // The shift label and F_HBH are joined with a single space.
        trainNumber.text = mContext.getString(R.string.text_travel_Shift)
            .plus(" ")
            .plus(orderBean?.F_HBH)
        RxView.clicks(itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Clicks are throttled to one per 500 ms. The post happens before the checkbox
                // flips and carries the bean, not the checked state.
                EventBus.getDefault().post(orderBean)
                checkbox.isChecked = !checkbox.isChecked
            }
    }
}
