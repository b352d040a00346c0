/*
 * Image grid adapter for common bills: the constructor fixes a cell size of a quarter of the
 * window width after subtracting SystemUtils.getDip(context, 18) on each side. Binding runs the
 * parent's binding first, then passes the bean and that size to
 * CommonBillImageManageViewHolder.buildUI.
 */
package com.landalin.travelmanage.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ImageManageBean;
import com.landalin.travelmanage.viewholder.CommonBillImageManageViewHolder;
import com.landalin.travelmanage.viewholder.ImageManageViewHolder;

public class CommonBillImageManageAdapter extends ImageManageAdapter {

    private int mHeight;
    public CommonBillImageManageAdapter(Context context) {
        int originWidth = SystemUtils.getWindowSize(context).x;
        int padding = SystemUtils.getDip(context, 18) * 2;
        // With a 1080-pixel window and getDip returning 54, padding is 108 and the size is (1080 -
        // 108) / 4 = 243; integer division drops any remainder.
        mHeight = (originWidth - padding) / 4;
    }

    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_layout_common_bill_image_manage;
    }

    @Override
    public CommonBillImageManageViewHolder createViewHolder(@NonNull View v, int i) {
        return new CommonBillImageManageViewHolder(v);
    }

    @Override
    public void bindViewHolder(ImageManageViewHolder holder, ImageManageBean data) {
        super.bindViewHolder(holder, data);
        // Holders of any other ImageManageViewHolder type get only the parent's binding.
        if (holder instanceof CommonBillImageManageViewHolder){
            CommonBillImageManageViewHolder personBillImageManageViewHolder = (CommonBillImageManageViewHolder) holder;
            personBillImageManageViewHolder.buildUI(data,mHeight);
        }
    }
}
