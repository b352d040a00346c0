/*
 * Declares a view holder with no extra state or behavior; its constructor forwards the item view
 * and the click listener to BaseBindingViewHolder unchanged.
 */
package com.landalin.module_travelmanage.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BudgetAdjustmentPreviewDialog_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public BudgetAdjustmentPreviewDialog_mAdapter_ViewHolderIml(View itemView, OnItemClickListener listener) {
        super(itemView, listener);
    }
}
