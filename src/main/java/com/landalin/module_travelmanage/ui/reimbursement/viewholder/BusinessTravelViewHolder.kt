/*
 * Binds one trip row: it sums the trip's invoice amounts, shows how many there are, and fills a
 * nested list built with itemBusinessTravelAdapter. Tapping the row expands or collapses that
 * nested list.
 */
package com.landalin.module_travelmanage.ui.reimbursement.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.recyclerviewfold.ExpandableViewHoldersUtil
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.ui.reimbursement.adapter.itemBusinessTravelAdapter
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class BusinessTravelViewHolder(itemView: View) : BaseClickViewHolder(itemView) {

    internal val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    private val txtAllAmount = itemView.findViewById<TextView>(R.id.txtAllAmount)
    private var txtNumber = itemView.findViewById<TextView>(R.id.txtNumber)
    internal val viewLine = itemView.findViewById<View>(R.id.viewLine)

    fun bindData(itemBean: BusinessTravel?) {
        // Summed as BigDecimal; with a null trip or no invoices the total stays ZERO, and amounts
        // of 100.5 and 20 give 120.5.
        var allMoney = BigDecimal.ZERO
        itemBean?.dataMaps?.forEach {
            allMoney = allMoney.add(BigDecimal(it.F_ZJE))
        }
        txtAllAmount.text = "\u00a5" + MoneyUtils.formatMoney(allMoney.toString())
        val size = itemBean?.dataMaps?.size ?: 0
        // The count fills the string's format argument, so three invoices pass "3" and a null trip
        // passes "0".
        txtNumber.text = mContext.getString(R.string.text_travel_total_message, size.toString())
        // A new inner adapter is built on every bind, so a recycled row does not keep the previous
        // trip's invoices.
        val adapter = itemBusinessTravelAdapter()
        adapter.setupData(itemBean?.dataMaps)
        recyclerView.adapter = adapter
        // Toggle the invoice list; the divider is only shown while the list is collapsed
        RxView.clicks(itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst drops taps within 500 ms of an accepted one, so a double tap
                // toggles only once. show is true when the list is open, and each tap flips it.
                val show = recyclerView.visibility == View.VISIBLE
                recyclerView.visibility = if (show) View.GONE else View.VISIBLE
                viewLine.visibility = if (show) View.VISIBLE else View.GONE
                if (show) {
                    ExpandableViewHoldersUtil.closeHolder(this, recyclerView, true)
                } else {
                    ExpandableViewHoldersUtil.openHolder(this, recyclerView, true)
                }
            }
    }
}
