/*
 * Shows a list of VersionDataResponse rows through SimpleAdapter using layout mResId. bindData
 * only passes each item to the row binding's itemBean variable.
 */
package com.landalin.fsmobile.adapter

import androidx.databinding.ObservableArrayList
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.fsmobile.databinding.ItemLayoutVersionBinding
import com.landalin.fsmobile.responsebean.VersionDataResponse

class AboutAdapter(mDatas: ObservableArrayList<VersionDataResponse>, mResId : Int)
    : SimpleAdapter<VersionDataResponse, ItemLayoutVersionBinding>(mDatas, mResId) {

    override fun bindData(
        holder: SimpleViewHolder<ItemLayoutVersionBinding>,
        itemBean: VersionDataResponse
    ) {
        // The !! throws if this holder has no binding.
        holder.binding!!.itemBean = itemBean
    }
}
