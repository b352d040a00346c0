/*
 * View holder for this screen's list adapter, built by its createViewHolder; it only passes the
 * item's data binding up to BaseBindingViewHolder and adds no behavior.
 */
package com.landalin.travelmanage.ui.idinfo_complete.viewholder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class IDInfoCompleteActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public IDInfoCompleteActivity_mAdapter_ViewHolderIml(@NonNull ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }
}
