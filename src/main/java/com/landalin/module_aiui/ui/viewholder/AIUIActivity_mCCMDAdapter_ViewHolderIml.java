/*
 * AIUIActivity_mCCMDAdapter_AdapterIml creates one of these holders for each row. It only forwards
 * the row view and the item click listener to BaseBindingViewHolder.
 */
package com.landalin.module_aiui.ui.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class AIUIActivity_mCCMDAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public AIUIActivity_mCCMDAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
