/*
 * Builds three list adapters: trips (BusinessTravel), the invoices inside one trip
 * (BTInvoiceBean), and standalone FInvoiceBean invoices. Each adapter picks a layout, creates its
 * holder and passes the item to that holder's bindData. Only the per-trip invoice adapter has two
 * row kinds, and it picks the kind from each item's F_DJLX.
 */
package com.landalin.module_travelmanage.ui.reimbursement.adapter

import android.view.View
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.commonviews.adapter.BaseRecyclerAdapter
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.ui.reimbursement.viewHolder.BusinessTravelViewHolder
import com.landalin.module_travelmanage.ui.reimbursement.viewHolder.ItemHotelViewHolder
import com.landalin.module_travelmanage.ui.reimbursement.viewHolder.ItemInvoiceViewHolder
import com.landalin.module_travelmanage.ui.reimbursement.viewHolder.ItemTrafficViewHolder

fun businessTravelAdapter(): BaseRecyclerAdapter<BusinessTravel, BusinessTravelViewHolder> {
    return object : BaseRecyclerAdapter<BusinessTravel, BusinessTravelViewHolder>() {

        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_reimburse_business_travel
        }

        override fun createViewHolder(rootView: View, viewType: Int): BusinessTravelViewHolder {
            return BusinessTravelViewHolder(rootView)
        }

        /**
         * itemBean may be null; BusinessTravelViewHolder.bindData then shows a zero total and a
         * count of 0.
         */
        override fun bindViewHolder(holder: BusinessTravelViewHolder, itemBean: BusinessTravel?) {
            holder.bindData(itemBean)
        }
    }
}

fun itemBusinessTravelAdapter():
        BaseRecyclerAdapter<BusinessTravel.BTInvoiceBean, BaseClickViewHolder> {
    return object :
        BaseRecyclerAdapter<BusinessTravel.BTInvoiceBean, BaseClickViewHolder>() {

        override fun createViewHolder(rootView: View, viewType: Int): BaseClickViewHolder {
            // Must agree with getItemViewType: only R.layout.item_reimburse_airtrian gets a
            // traffic holder. Every other id, including the hotel layout, falls through to
            // ItemHotelViewHolder.
            return when (viewType) {
                R.layout.item_reimburse_airtrian -> ItemTrafficViewHolder(rootView)
                else -> ItemHotelViewHolder(rootView)
            }
        }

        override fun bindViewHolder(
            holder: BaseClickViewHolder,
            itemBean: BusinessTravel.BTInvoiceBean?
        ) {
            // The holder type, fixed by the view type, decides which bindData runs; a holder of
            // any other type is left unbound.
            when (holder) {
                is ItemTrafficViewHolder -> holder.bindData(itemBean)
                is ItemHotelViewHolder -> holder.bindData(itemBean)
            }
        }

        // The layout id doubles as the view type
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // An item whose F_DJLX equals BUSINESS_TRAVEL_AIRTRAIN gets the traffic layout; any
            // other value, and a null item, gets the hotel layout.
            return if (BusinessTravel.BUSINESS_TRAVEL_AIRTRAIN == item?.F_DJLX) {
                R.layout.item_reimburse_airtrian
            } else
                R.layout.item_reimburse_hotel
        }

        override fun getLayoutResId(viewType: Int): Int {
            // Passed through unchanged, since getItemViewType already returned the layout id to
            // use.
            return viewType
        }
    }
}

fun itemInvoiceAdapter(): BaseRecyclerAdapter<FInvoiceBean, ItemInvoiceViewHolder> {
    return object : BaseRecyclerAdapter<FInvoiceBean, ItemInvoiceViewHolder>() {

        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_reimburse_invoice
        }

        override fun createViewHolder(rootView: View, viewType: Int): ItemInvoiceViewHolder {
            return ItemInvoiceViewHolder(rootView)
        }

        override fun bindViewHolder(holder: ItemInvoiceViewHolder, itemBean: FInvoiceBean?) {
            holder.bindData(itemBean)
        }
    }
}
