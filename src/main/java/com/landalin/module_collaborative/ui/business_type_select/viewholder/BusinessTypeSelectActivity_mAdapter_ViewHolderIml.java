/*
 * Holds a row of the business type select list and adds nothing to BaseBindingViewHolder. It only
 * forwards the item view and click listener given by the adapter's createViewHolder. It extends
 * the raw BaseBindingViewHolder type, which lets the adapter return it as BaseBindingViewHolder<T,
 * D> for any T and D.
 */
package com.landalin.module_collaborative.ui.business_type_select.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * AUTOMATIC GENERATION FILES
 * ViewHolder Implementation Tool
 */
public class BusinessTypeSelectActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {


    /**
     * Passes the item view and click listener straight to the base holder. All binding behaviour
     * comes from BaseBindingViewHolder.
     */
    public BusinessTypeSelectActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener mOnItemClickListener) {
        super(itemView, mOnItemClickListener);
    }
}
