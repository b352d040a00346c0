/*
 * Binds each BankcardInfo row of the bank-choice list to its data-binding layout and hands the
 * item layout the dialog's click callback so a row can report a tap.
 */
package com.landalin.me.adapter

import androidx.databinding.ObservableArrayList

import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.me.databinding.ItemLayoutChoiceBankBinding
import com.landalin.me.ui.bankcard.model.data.BankcardInfo
import com.landalin.me.ui.bankcard.view.ChoiceBankDialog

class ChoiceBankAdapter(
    mDatas: ObservableArrayList<BankcardInfo>, mResId: Int,
    callBack: ChoiceBankDialog.ItemClickCallback
) :
    SimpleAdapter<BankcardInfo, ItemLayoutChoiceBankBinding>(mDatas, mResId, callBack) {
    override fun bindData(
        holder: SimpleViewHolder<ItemLayoutChoiceBankBinding>,
        itemBean: BankcardInfo
    ) {
        // Forces the binding to be non-null; a holder without a binding throws here.
        val binding = holder.binding!!
        binding.itemBean = itemBean
        // The base class keeps callBack under a wider type, so it is cast back; a callback of any
        // other type throws ClassCastException.
        binding.itemClickCallBack =
            callBack as ChoiceBankDialog.ItemClickCallback

    }
}
