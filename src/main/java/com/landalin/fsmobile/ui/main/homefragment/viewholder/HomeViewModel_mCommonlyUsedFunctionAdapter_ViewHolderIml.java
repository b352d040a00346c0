/*
 * Holder for the commonly-used-function rows that only hands the item view and click listener to
 * BaseBindingViewHolder, so all of its behaviour comes from that base class.
 */
package com.landalin.fsmobile.ui.main.homefragment.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class HomeViewModel_mCommonlyUsedFunctionAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public HomeViewModel_mCommonlyUsedFunctionAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView,onItemClickListener);
    }
}
