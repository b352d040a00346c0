/*
 * Row holder for the itinerary list adapter; its constructor hands the view and click listener to
 * BaseBindingViewHolder, and it adds no behaviour of its own.
 */
package com.landalin.module_travelmanage.widget.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

//ViewHolder实现类begin
public class ItineraryPlanView_mListAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public ItineraryPlanView_mListAdapter_ViewHolderIml(View view, OnItemClickListener listener) {
        super(view,listener);
    }
}
//ViewHolder实现类end
