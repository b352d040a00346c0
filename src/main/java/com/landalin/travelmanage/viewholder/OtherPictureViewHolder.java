/*
 * Shows the first image of an invoice image list as a rounded, center-cropped thumbnail loaded
 * with Glide. A tap opens the image full size, and a tap on the delete icon reports the holder's
 * adapter position to a registered listener.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.landalin.basecode.utils.ShowBigImage;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.travelmanage.R;
import com.landalin.invoice.bean.FInvoiceBean;

import java.util.List;

/**
 * 单张图片
 */
public class OtherPictureViewHolder extends BaseClickViewHolder {

    private ImageView imgPic;
    private ImageView imgDelete;
    private OnWidgetClickListener mListener;

    public OtherPictureViewHolder(View itemView) {
        super(itemView);
        imgPic = itemView.findViewById(R.id.imgPicture);
        imgDelete = itemView.findViewById(R.id.iconDelete);
    }

    /**
     * Only element 0 is shown, and a null or empty list returns before any view changes. The
     * holder argument supplies its position at click time, so moves made after binding are
     * reflected.
     */
    public void bindData(List<FInvoiceBean> imgList, OtherPictureViewHolder holder) {
        if (imgList == null || imgList.isEmpty()) return;
        FInvoiceBean data = imgList.get(0);
        // CenterCrop runs before RoundedCorners, so corners are cut from the cropped image. 15 is
        // the corner radius in pixels, and one drawable serves as both placeholder and error
        // image.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(15)))
                .placeholder(R.drawable.default_error)
                .error(R.drawable.default_error);

        Glide.with(itemView.getContext())
                .load(data.getImgePath())
                .apply(requestOptions)
                .into(imgPic);

        imgPic.setOnClickListener(v -> ShowBigImage.INSTANCE.show(itemView.getContext(), data.getImgePath(), v));
        imgDelete.setOnClickListener(v -> {
            // The listener is read when the tap happens, so it may be registered before or after
            // bindData. Without one, the tap does nothing.
            if (mListener != null) {
                mListener.onRemove(holder.getAdapterPosition());
            }
        });
    }

    public void addOnWidgetClickListener(OnWidgetClickListener listener){
        mListener = listener;
    }

    public interface OnWidgetClickListener {
        void onRemove(int position);
    }
}
