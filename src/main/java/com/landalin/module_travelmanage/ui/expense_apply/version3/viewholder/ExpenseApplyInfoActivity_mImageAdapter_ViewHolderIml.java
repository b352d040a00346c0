/*
 * Wraps a single row view for a RecyclerView list, forwarding the view and click listener to
 * BaseBindingViewHolder; it adds no fields or methods of its own.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class ExpenseApplyInfoActivity_mImageAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public ExpenseApplyInfoActivity_mImageAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener){
         super(itemView,onItemClickListener);
    }
}
