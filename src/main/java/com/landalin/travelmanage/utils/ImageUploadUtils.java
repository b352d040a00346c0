/*
 * Runs one upload round over the adapter's images. startUploadPhotos picks the beans not yet
 * uploaded, registers a completion callback with the shared ImageUploader and then starts the
 * upload. Results are matched back to beans by position. hasError records whether any image of the
 * latest round failed, and the listener fires once per round, even when nothing was pending.
 */
package com.landalin.travelmanage.utils;

import android.app.Activity;

import com.landalin.baselibs.imageupload.ImageUploader;
import com.landalin.baselibs.imageupload.SealedSourceType;
import com.landalin.baselibs.imageupload.UploadStatus;
import com.landalin.baselibs.imageupload.bean.ImageUploadData;
import com.landalin.travelmanage.adapter.ImageManageAdapter;
import com.landalin.travelmanage.bean.ImageManageBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Uploads the images of a bill's image grid that are not on the image server yet (through the app's
 * ImageUploader), marks each one uploaded or failed, and tells the listener when the round is over.
 */
public class ImageUploadUtils {

    public interface OnUploadImageListener {
        void onUploadOver();
    }

    private final Activity mActivity;
    private final ImageManageAdapter mAdapter;
    private final String mGuid;
    private OnUploadImageListener mListener;
    /**
     * Reset at the start of every round, so it only reflects the latest one.
     */
    private boolean hasError;

    public ImageUploadUtils(Activity activity, ImageManageAdapter adapter, String guid) {
        this.mActivity = activity;
        this.mAdapter = adapter;
        this.mGuid = guid;
    }

    public void setOnUploadImageListener(OnUploadImageListener listener) {
        this.mListener = listener;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void startUploadPhotos() {
        final List<ImageManageBean> pending = new ArrayList<>();
        List<ImageUploadData> uploadData = new ArrayList<>();
        for (ImageManageBean bean : mAdapter.getListData()) {
            // Skips the add placeholder and images already on the server, so a second call retries
            // only failed or newly added images.
            if (bean != null && !bean.isAdd() && !bean.isUploadSuccess()) {
                bean.setUploading(true);
                bean.setUploadError(false);
                pending.add(bean);
                ImageUploadData data = new ImageUploadData();
                data.setUrl(bean.getImageUrl());
                uploadData.add(data);
            }
        }
        hasError = false;
        // With nothing pending, no upload starts and the listener is told at once.
        if (pending.isEmpty()) {
            if (mListener != null) {
                mListener.onUploadOver();
            }
            return;
        }
        mAdapter.notifyDataSetChanged();
        // Registered before startUploadPhotos below; the per-image progress callback does nothing.
        ImageUploader.imageUploadCallback((position, status) -> Unit.INSTANCE, finished -> {
            // Results are paired with beans by index, which holds because uploadData was built in
            // the same order as pending. The loop stops at the end of the shorter list.
            for (int i = 0; i < pending.size() && i < finished.size(); i++) {
                ImageManageBean bean = pending.get(i);
                ImageUploadData data = finished.get(i);
                bean.setUploading(false);
                if (data.getUploadStatus().getValue() == UploadStatus.SUCCESS.INSTANCE) {
                    bean.setUploadSuccess(true);
                    bean.setGuid(data.getGuid());
                } else {
                    bean.setUploadError(true);
                    hasError = true;
                }
            }
            mAdapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.onUploadOver();
            }
            return Unit.INSTANCE;
        });
        ImageUploader.startUploadPhotos(mActivity, mGuid, uploadData, false, SealedSourceType.Local.INSTANCE,
                false, "", "", "", true);
    }
}
