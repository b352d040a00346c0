/*
 * View holder for the loan bill list. It adds nothing to BaseBindingViewHolder and passes the item
 * view and click listener straight to its constructor.
 */
package com.landalin.work.ui.loan.view.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class LoanBillFragment_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public LoanBillFragment_mAdapter_ViewHolderIml(View view, OnItemClickListener listener) {
        super(view, listener);
    }


}
