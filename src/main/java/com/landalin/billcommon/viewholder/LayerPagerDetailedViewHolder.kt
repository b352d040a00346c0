/*
 * Fills one key/value row of a detail list: the key goes into the name TextView, whose width is
 * set in ems, and the value goes into the data TextView.
 */
package com.landalin.billcommon.viewholder

import android.view.View
import android.widget.TextView
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.DetailedItemBean
import com.landalin.commonviews.adapter.BaseClickViewHolder

class LayerPagerDetailedViewHolder(itemView: View) : BaseClickViewHolder(itemView) {

    private val mTvName = itemView.findViewById<TextView>(R.id.tv_name)
    private val mTvData = itemView.findViewById<TextView>(R.id.tv_data)

    fun buildUI(itemBean: DetailedItemBean.ItemDataBean?, maxEmsParams: Int) {
        // A value of -1 means no width was given, so the width falls back to 4 ems; a null item
        // sets both texts to null.
        val maxEms = if (maxEmsParams == -1) 4 else maxEmsParams
        mTvName.setEms(maxEms)
        mTvName.text = itemBean?.key
        mTvData.text = itemBean?.value
    }
}
