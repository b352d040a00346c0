/*
 * Binds each ImprestResponse row by setting the item, its view holder and the activity's
 * ImprestItemOptCallback on the generated item binding; the layout uses them for display and
 * clicks.
 */
package com.landalin.me.adapter

import androidx.databinding.ObservableArrayList
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.me.bean.ImprestResponse
import com.landalin.me.databinding.ItemLayoutImprestBinding
import com.landalin.me.ui.imprest.ImprestActivity

/**
 * 备用金Adapter
 */
class ImprestAdapter(
    mDatas: ObservableArrayList<ImprestResponse>,
    mResId: Int,
    callBack: ImprestActivity.ImprestItemOptCallback
) : SimpleAdapter<ImprestResponse, ItemLayoutImprestBinding>(mDatas, mResId, callBack) {

    override fun bindData(
        holder: SimpleViewHolder<ItemLayoutImprestBinding>,
        itemBean: ImprestResponse
    ) {
        val dataBinding = holder.binding!!
        dataBinding.itemBean = itemBean
        dataBinding.itemHolder = holder
        // Unlike the other adapters this cast is nullable, so a null callBack is stored as null
        // rather than throwing.
        dataBinding.itemClickCallBack = callBack as ImprestActivity.ImprestItemOptCallback?
    }
}
