/*
 * Row holder created by the invoice view's person adapter for each row; it passes the item view
 * and click listener to BaseBindingViewHolder and adds nothing else.
 */
package com.landalin.module_travelmanage.widget.invoice_view.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BusinessTravelOrderView_mPersonAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public BusinessTravelOrderView_mPersonAdapter_ViewHolderIml(View view, OnItemClickListener listener) {
        super(view,listener);
    }
}
