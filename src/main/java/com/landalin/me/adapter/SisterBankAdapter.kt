/*
 * Binds each SisterBank row of the sister-bank choice list to its data-binding layout and passes
 * the dialog's click callback to the item layout for row taps.
 */
package com.landalin.me.adapter

import androidx.databinding.ObservableArrayList

import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.me.databinding.ItemLayoutChoiceSisterBankBinding
import com.landalin.me.ui.bankcard.model.data.SisterBank
import com.landalin.me.ui.bankcard.view.ChoiceSisterBankDialog

class SisterBankAdapter(mDatas: ObservableArrayList<SisterBank>, mResId: Int,
  callBack: ChoiceSisterBankDialog.ItemClickCallback
) :
    SimpleAdapter<SisterBank, ItemLayoutChoiceSisterBankBinding>(mDatas, mResId, callBack) {
    override fun bindData(
        holder: SimpleViewHolder<ItemLayoutChoiceSisterBankBinding>,
        itemBean: SisterBank
    ) {
        // Forces the binding to be non-null; a holder without a binding throws here.
        val binding = holder.binding!!
        binding.itemBean = itemBean
        // The cast targets a nullable type, so a null callback is bound as null rather than
        // throwing, while a non-null callback of another type still throws.
        binding.itemClickCallBack = callBack as ChoiceSisterBankDialog.ItemClickCallback?
    }
}
