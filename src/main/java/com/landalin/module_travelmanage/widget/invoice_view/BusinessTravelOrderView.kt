/*
 * Shows one business travel invoice through data binding, with its reimbursed persons in a
 * wrapping Flexbox list. When the view is built, it inflates its layout into itself and binds the
 * annotated person adapter. After that, setData pushes the invoice and a traffic flag into the
 * binding and rebuilds the person list from scratch.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.databinding.ItemBusinessTravelOrderConfirmBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutShowPersonBinding

class BusinessTravelOrderView : LinearLayout {
    private lateinit var mBinding: ItemBusinessTravelOrderConfirmBinding

    /**
     * This field is never assigned in the class; filling it is left to AdapterBind.bindObject in
     * init, so it must not be read before that call.
     */
    @RVAdapter(
        bindDataIdNames = ["itemData"],
        layoutBindings = [ItemLayoutShowPersonBinding::class]
    )
    private lateinit var mPersonAdapter: BaseRecyclerAdapter<String, ItemLayoutShowPersonBinding>


    /**
     * Runs after the super call in every secondary constructor, so mBinding and the adapter exist
     * before setData can be called.
     */
    init {
        init()
    }


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_business_travel_order_confirm,
            this,
            true
        )
        AdapterBind.bindObject(this@BusinessTravelOrderView)
        mBinding.personRecyclerView.layoutManager = FlexboxLayoutManager(context)
    }

    fun setData(invoiceBean: BusinessTravel.BTInvoiceBean?) {
        // True only when F_DJLX equals BUSINESS_TRAVEL_AIRTRAIN; a null invoice gives false.
        val isTraffic = BusinessTravel.BUSINESS_TRAVEL_AIRTRAIN == invoiceBean?.F_DJLX
        mBinding.setVariable(BR.itemData, invoiceBean)
        mBinding.setVariable(BR.isTraffic, isTraffic)
        // Persons are listed from the comma separated f_BXR; empty or null clears the list, so
        // earlier data is not kept.
        val f_BXRList = invoiceBean?.F_BXR?.takeIf { it.isNotEmpty() }?.split(",")
            ?.toMutableList() ?: mutableListOf<String>()
        mBinding.personRecyclerView.run {
            // The adapter's data is replaced and the adapter is reattached on every call, so "A,B"
            // shows exactly two persons.
            mPersonAdapter.setupData(f_BXRList)
            adapter = mPersonAdapter
        }
    }
}
