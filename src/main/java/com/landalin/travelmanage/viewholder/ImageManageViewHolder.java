/*
 * Shows one image slot whose picture follows its upload state, with a delete button that reports
 * the row position to the adapter's callback.
 */
package com.landalin.travelmanage.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ImageManageAdapter;
import com.landalin.travelmanage.bean.ImageManageBean;

public class ImageManageViewHolder extends BaseClickViewHolder {

    protected ImageView ivPhoto;
    protected ImageView ivDel;

    public ImageManageViewHolder(@NonNull View itemView) {
        super(itemView);

        ivPhoto = itemView.findViewById(R.id.iv_photo);
        ivDel = itemView.findViewById(R.id.iv_delete);
        // Set once in the constructor rather than in buildUI. The position comes from
        // getLayoutPosition at click time, so it follows rows that have moved. A null mOptCallback
        // makes the tap do nothing; any other value is cast to
        // ImageManageAdapter.ImageManageOptCallback.
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptCallback != null) {
                    ((ImageManageAdapter.ImageManageOptCallback) mOptCallback).onClickDel(getLayoutPosition());
                }
            }
        });
    }

    public void buildUI(ImageManageBean bean) {
        // Uploading takes precedence over upload error. Only when neither flag is set is the image
        // loaded from its URL with Glide.
        if (bean.isUploading()) {
            ivPhoto.setImageResource(R.drawable.ic_vector_uploading);
        } else if (bean.isUploadError()) {
            ivPhoto.setImageResource(R.drawable.ic_vector_upload_error);
        } else {
            Glide.with(mContext)
                    .load(bean.getImageUrl())
                    .into(ivPhoto);
        }
    }
}
