/*
 * Binds the select row's data binding to the child view that SortAdapter inflated into
 * flChildParent, its first child.
 */
package com.landalin.citylinkage.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.landalin.citylinkage.databinding.ItemLayoutMyselfSelectBinding

class MyselfSelectViewHolder(view: View) : ViewHolder(view) {

    var mDataBinding: ItemLayoutMyselfSelectBinding

    init {
        mDataBinding = DataBindingUtil.bind(flChildParent.getChildAt(0))!!
    }
}
