/*
 * View holder for bank rows. It passes the item view and click listener to BaseBindingViewHolder,
 * which does all binding and click handling.
 */
package com.landalin.module_travelmanage.ui.payment.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class PaymentViewModel_mBankAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public PaymentViewModel_mBankAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }

}
