/*
 * Holder for a group heading row; it looks up tv_group_tab once and sets its text only when the
 * view exists and the name is non-empty, otherwise leaving the current text in place.
 */
package com.landalin.commonviews.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.landalin.commonviews.R;
import com.landalin.commonviews.adapter.BaseClickViewHolder;

public class CityGroupTabViewHolder extends BaseClickViewHolder {

    private TextView tvGroupTab;

    public CityGroupTabViewHolder(View view) {
        super(view);
        tvGroupTab = view.findViewById(R.id.tv_group_tab);
    }

    public void setupGroupTab(String groupTabName) {
        if (tvGroupTab != null && !TextUtils.isEmpty(groupTabName)) {
            tvGroupTab.setText(groupTabName);
        }
    }

}
