/*
 * Binds one hotel invoice row inside a trip's list, filling person, date, hotel name, city, stay
 * length and amount from the BTInvoiceBean. A tap posts that bean on the default EventBus and
 * flips the row's checkbox.
 */
package com.landalin.module_travelmanage.ui.reimbursement.viewHolder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ItemHotelViewHolder(itemView: View) : BaseClickViewHolder(itemView) {

    private val txtUserName = itemView.findViewById<TextView>(R.id.txtUser)
    private val txtTime = itemView.findViewById<TextView>(R.id.txtTime)
    private val txtAmount = itemView.findViewById<TextView>(R.id.txtAmount)
    private val txtHotelName = itemView.findViewById<TextView>(R.id.txtHotelName)
    private val hotelNumber = itemView.findViewById<TextView>(R.id.hotelNumber)
    private val hotelAddress = itemView.findViewById<TextView>(R.id.hotelAddress)
    internal val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)

    fun bindData(dataMap: BusinessTravel.BTInvoiceBean?) {
        txtTime.text = dataMap?.F_PJRQ
        txtUserName.text = dataMap?.F_BXR
        txtHotelName.text = dataMap?.F_JDMC
        // The stay text is the stay prefix, then the F_RZTS count (0 when missing), then the day
        // suffix; for example, 2 gives prefix + "2" + suffix.
        hotelNumber.text =
            mContext.getString(R.string.text_travel_stay)
            .plus(dataMap?.F_RZTS ?: 0)
            .plus(mContext.getString(R.string.text_travel_day))
        hotelAddress.text = dataMap?.F_JDCITY
        // A missing F_ZJE is formatted as "0" instead of leaving the amount blank.
        txtAmount.text = MoneyUtils.formatMoney((dataMap?.F_ZJE ?: 0).toString())
        RxView.clicks(itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Listeners receive the bean itself, not the checked state; taps within 500 ms of
                // an accepted one never reach here.
                EventBus.getDefault().post(dataMap)
                checkbox.isChecked = !checkbox.isChecked
            }
    }
}
