/*
 * Row holder that TravelApplyListActivity_mAdapter_AdapterIml creates for every row; it only
 * passes the view and click listener to BaseBindingViewHolder, so all binding comes from the base
 * class.
 */
package com.landalin.module_travelmanage.ui.travel_apply_list.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class TravelApplyListActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder{
    
    
    public TravelApplyListActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        
        }

}
