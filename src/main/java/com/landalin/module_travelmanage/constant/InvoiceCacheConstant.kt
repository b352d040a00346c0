/*
 * Holds process-wide mutable state shared between travel screens: request parameters, person and
 * address lists, checked travels and invoices, and open activities. Each collection is created
 * lazily on first access and lives as long as the process, and clearCache resets all six fields.
 */
package com.landalin.module_travelmanage.constant

import android.app.Activity

import com.landalin.invoice.bean.DisplayInvoiceList
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.bean.TravelParamsBean
import com.landalin.module_travelmanage.http.response.TravelAddressResponse
import com.landalin.module_travelmanage.http.response.TravelPersonResponse

object InvoiceCacheConstant {

    var mTravelParamsBean: TravelParamsBean? = null

    val mTravelPersonList: MutableList<TravelPersonResponse> by lazy { mutableListOf() }

    val mTravelAddressList: MutableList<TravelAddressResponse> by lazy { mutableListOf() }

    val mCheckedBTList: MutableList<BusinessTravel> by lazy { mutableListOf() }


    /**
     * A set, so an invoice equal to one already checked is stored only once.
     */
    val mCheckedInvoiceList: MutableSet<DisplayInvoiceList> by lazy { mutableSetOf() }

    val mCacheActivityList: MutableList<Activity> by lazy { mutableListOf() }

    fun clearCache() {
        mTravelParamsBean = null
        mCheckedBTList.clear()
        // Only empties the list; the activities themselves are not finished here.
        mCacheActivityList.clear()
        mCheckedInvoiceList.clear()
        mTravelPersonList.clear()
        mTravelAddressList.clear()
    }


}
