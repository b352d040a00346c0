/*
 * Binds ImageManageBean items to picture-preview rows through ImageManageViewHolder, using one
 * layout for every view type and handing all drawing to buildUI.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ImageManageBean;
import com.landalin.travelmanage.viewholder.ImageManageViewHolder;

public class ImageManageAdapter extends BaseRecyclerAdapter<ImageManageBean, ImageManageViewHolder> {
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_layout_picture_preview;
    }

    @Override
    public ImageManageViewHolder createViewHolder(View view, int viewType) {
        return new ImageManageViewHolder(view);
    }

    @Override
    public void bindViewHolder(ImageManageViewHolder holder, ImageManageBean data) {
        holder.buildUI(data);
    }

    /**
     * Callback contract for row actions that adds delete and retry-upload, each keyed by image
     * index, to the base holder callbacks; nothing in this adapter calls it directly.
     */
    public interface ImageManageOptCallback extends BaseClickAdapter.ViewHolderOptCallback {
        void onClickDel(int imageIndex);
        void onClickRetryUpload(int imageIndex);
    }
}
