/*
 * Backs a picture grid whose selection lives in JFPicturePickPhotoWallActivity's static
 * selectedPics and maxNum, shared by every adapter and screen that reads them. Each cell shows the
 * picture and a badge with its 1-based place in that list. Badge clicks edit the list, redraw the
 * grid and tell the listener, and picture clicks hand the whole grid to the preview screen through
 * a sticky EventBus event.
 */
package com.landalin.invoiceocrlib.utils.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.landalin.invoiceocrlib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The photo wall's grid: each picture with its place in the selection (JFPicturePickPhotoWallActivity.selectedPics);
 * the badge picks or drops the picture, the picture opens the full-screen preview from that picture on.
 */
public class JFPicturePickPhotoWallAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<SelectModel> mPictures;
    private OnPicSelectedChangedListener mOnPicSelectedChangedListener;
    private OnVideoSelectedListener mOnVideoSelectedListener;

    public interface OnPicSelectedChangedListener {
        void onPicSelectedChanged();
    }

    public interface OnVideoSelectedListener {
        void onVideoSelected(int sizeKB);
    }

    public JFPicturePickPhotoWallAdapter(Context context, ArrayList<SelectModel> pictures) {
        mContext = context;
        mPictures = pictures;
    }

    public void setOnPicSelectedChangedListener(OnPicSelectedChangedListener listener) {
        mOnPicSelectedChangedListener = listener;
    }

    public void setOnVideoSelectedListener(OnVideoSelectedListener listener) {
        mOnVideoSelectedListener = listener;
    }

    /** The selected pictures of this grid by their position in it. */
    public Map<Integer, SelectModel> getSelectionMap() {
        // Keys are grid positions in ascending order. Selected pictures absent from this grid are
        // left out, and matching uses SelectModel.equals through contains.
        Map<Integer, SelectModel> selection = new LinkedHashMap<>();
        for (int i = 0; i < mPictures.size(); i++) {
            if (JFPicturePickPhotoWallActivity.selectedPics.contains(mPictures.get(i))) {
                selection.put(i, mPictures.get(i));
            }
        }
        return selection;
    }

    @Override
    public int getCount() {
        return mPictures.size();
    }

    @Override
    public SelectModel getItem(int position) {
        return mPictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, so every field of the cell is reset below for the picture now
        // shown.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_picture_pick_photo_wall, parent, false);
        SelectModel picture = mPictures.get(position);
        ImageView ivPicture = view.findViewById(R.id.iv_picture);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        Glide.with(mContext).load(new File(picture.getPath())).into(ivPicture);
        int index = JFPicturePickPhotoWallActivity.selectedPics.indexOf(picture);
        // indexOf gives the selection order, so the third picture picked shows "3"; unselected
        // pictures show no text and the plain circle background.
        tvNumber.setText(index == -1 ? "" : String.valueOf(index + 1));
        tvNumber.setBackgroundResource(index == -1 ? R.drawable.jf_circle_no_number_bg : R.drawable.qq_style_circle_number_bg);
        tvNumber.setOnClickListener(v -> {
            // Removing is always allowed. Adding is refused with a toast once the list is at
            // maxNum, where a maxNum of 0 means no limit, and a refusal returns before any redraw.
            if (JFPicturePickPhotoWallActivity.selectedPics.contains(picture)) {
                JFPicturePickPhotoWallActivity.selectedPics.remove(picture);
            } else if (JFPicturePickPhotoWallActivity.maxNum != 0
                    && JFPicturePickPhotoWallActivity.selectedPics.size() >= JFPicturePickPhotoWallActivity.maxNum) {
                ToastUtils.showShort("最多可选择" + JFPicturePickPhotoWallActivity.maxNum + "张图片");
                return;
            } else {
                JFPicturePickPhotoWallActivity.selectedPics.add(picture);
            }
            // The whole grid is redrawn because removing one picture renumbers the badges of every
            // picture picked after it.
            notifyDataSetChanged();
            if (mOnPicSelectedChangedListener != null) {
                mOnPicSelectedChangedListener.onPicSelectedChanged();
            }
        });
        ivPicture.setOnClickListener(v -> {
            // The event is sticky so the preview activity can still read it after it starts. It
            // carries a copy of the list and the clicked position, and mContext must be an
            // Activity for the cast.
            EventBus.getDefault().postSticky(new ShowBigPictureEvent(new ArrayList<>(mPictures), position));
            ((Activity) mContext).startActivityForResult(new Intent(mContext, JFPicturePickBigPictureActivity.class), 2897);
        });
        return view;
    }
}
