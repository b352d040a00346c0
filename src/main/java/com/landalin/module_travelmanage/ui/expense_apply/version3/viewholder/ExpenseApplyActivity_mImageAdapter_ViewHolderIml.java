/*
 * Holds one list row view and passes the row view and item click listener unchanged to
 * BaseBindingViewHolder, adding no behaviour of its own.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class ExpenseApplyActivity_mImageAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public  ExpenseApplyActivity_mImageAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener){
         super( itemView, onItemClickListener );
    }
}
