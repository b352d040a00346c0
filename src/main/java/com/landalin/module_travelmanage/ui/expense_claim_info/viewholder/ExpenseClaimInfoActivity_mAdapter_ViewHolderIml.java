/*
 * Represents one list row, passing the row view and item click listener straight to
 * BaseBindingViewHolder without adding any state or behaviour.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class ExpenseClaimInfoActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public ExpenseClaimInfoActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener){
         super( itemView, onItemClickListener );
    }
}
