/*
 * Declares a view holder with no extra state or behavior; its constructor forwards the item view
 * and the click listener to BaseBindingViewHolder unchanged.
 */
package com.landalin.module_travelmanage.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class ItineraryPersonSelectDialog_mSearchAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public ItineraryPersonSelectDialog_mSearchAdapter_ViewHolderIml(View itemView, OnItemClickListener listener) {
        super(itemView, listener);
    }
}
