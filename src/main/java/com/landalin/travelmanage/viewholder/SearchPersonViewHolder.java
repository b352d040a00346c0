/*
 * Fills a person search result row with name, department, number, organization and selection
 * state; the name also feeds the avatar view.
 */
package com.landalin.travelmanage.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.commonviews.widget.AvatarView;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SearchPersonItemBean;

public class SearchPersonViewHolder extends BaseClickViewHolder{

    private TextView mTvName;
    private TextView mTvOrgName;
    private TextView mTvBH;
    private TextView mTvZzjg;
    private AvatarView mTvAvatarName;
    private CheckBox mCbxSelect;

    public SearchPersonViewHolder(View itemView) {
        super(itemView);
        mTvName = itemView.findViewById(R.id.tv_name);
        mTvOrgName = itemView.findViewById(R.id.tv_org_name);
        mTvBH = itemView.findViewById(R.id.tv_bh);
        mTvZzjg = itemView.findViewById(R.id.tv_zzjg);
        mTvAvatarName = itemView.findViewById(R.id.tv_name_avatar);
        mCbxSelect = itemView.findViewById(R.id.cbx_select);
    }

    /**
     * A null item leaves every view as it was.
     */
    public void buildUI(SearchPersonItemBean.ItemBean itemBean){

        if(itemBean!=null) {
            mTvName.setText(itemBean.getF_MC());
            mTvOrgName.setText(itemBean.getF_BMMC());
            mTvBH.setText(itemBean.getF_BH());
            // String concatenation turns a null organization name into the text "null" after the
            // label and colon.
            mTvZzjg.setText(mContext.getString(R.string.text_travel_organization) + ":" + itemBean.getF_ZZJG_MC());
            mTvAvatarName.setText(itemBean.getF_MC());
            // The checked state is reset from the bean on each bind, so a recycled row does not
            // keep the previous item's check.
            mCbxSelect.setChecked(itemBean.isSelect());
        }

    }



}
