/*
 * Sizes an image-grid cell and switches it between an add placeholder and a photo with a delete
 * button, using ivPhoto and ivDel from ImageManageViewHolder.
 */
package com.landalin.travelmanage.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ImageManageBean;

public class CommonBillImageManageViewHolder extends ImageManageViewHolder {


    private FrameLayout mFlAdd;
    private FrameLayout mFlParent;

    public CommonBillImageManageViewHolder(View view) {
        super(view);
        mFlParent = view.findViewById(R.id.fl_parent);
        mFlAdd = view.findViewById(R.id.fl_add);
    }

    public void buildUI(ImageManageBean itemBean, int height) {

        // The height is written into the view's existing layout params, so every cell bound with
        // the same value gets the same height.
        mFlParent.getLayoutParams().height = height;
        if (itemBean.isAdd()) {
            mFlAdd.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
        } else {
            mFlAdd.setVisibility(View.GONE);
            ivDel.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
        }
    }
}
