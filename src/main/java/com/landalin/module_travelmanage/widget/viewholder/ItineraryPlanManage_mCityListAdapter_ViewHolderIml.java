/*
 * Row holder for the city list adapter that extends the raw BaseBindingViewHolder type and only
 * forwards the item view and click listener to the base constructor.
 */
package com.landalin.module_travelmanage.widget.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

//ViewHolder实现类begin
public class ItineraryPlanManage_mCityListAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public ItineraryPlanManage_mCityListAdapter_ViewHolderIml(View view, OnItemClickListener listener) {
        super(view,listener);
    }
}
//ViewHolder实现类end
