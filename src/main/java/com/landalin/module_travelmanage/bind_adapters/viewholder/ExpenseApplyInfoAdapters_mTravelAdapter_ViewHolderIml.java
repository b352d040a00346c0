/*
 * A view holder that hands its item view and click listener unchanged to BaseBindingViewHolder and
 * adds no fields or behavior of its own.
 */
package com.landalin.module_travelmanage.bind_adapters.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class ExpenseApplyInfoAdapters_mTravelAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public ExpenseApplyInfoAdapters_mTravelAdapter_ViewHolderIml(View view, OnItemClickListener onItemClickListener) {
        super(view, onItemClickListener);
    }
}
