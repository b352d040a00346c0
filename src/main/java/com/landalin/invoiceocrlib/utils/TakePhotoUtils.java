/*
 * Turns a tap into three chained steps: a camera permission request, the picture library's camera
 * screen with Glide loading, and, for any photos taken, the start of the processing activity with
 * the clip and bill ids passed through unchanged. The instance joins a lifecycle when built, and
 * mDisposable holds the permission subscription so ON_DESTROY can end it.
 */
package com.landalin.invoiceocrlib.utils;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.landalin.basecode.utils.GlideEngine;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.activity.FProcessMultiInvoiceActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Photographs invoices for an invoice clip (clipId) or a bill (billId) and hands the photos to
 * FProcessMultiInvoiceActivity, which recognises and saves them. The permission request is disposed with the
 * owning lifecycle.
 */
public class TakePhotoUtils implements LifecycleObserver {
    private Disposable mDisposable;

    public TakePhotoUtils(Lifecycle lifecycle) {
        // Registering here is what makes onDestroy run; without it the permission subscription
        // would outlive the screen.
        lifecycle.addObserver(this);
    }

    public void takePhoto(FragmentActivity activity, String clipId, String billId) {
        mDisposable = new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(granted -> {
            // A denied permission only shows a toast; the camera is not opened and nothing else is
            // reported.
            if (!granted) {
                ToastUtils.showShort(activity.getString(R.string.text_invoice_permission_camera));
                return;
            }
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.INSTANCE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (LocalMedia media : result) {
                                // The real path is preferred, and the plain path is used only when
                                // the real one is empty.
                                paths.add(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
                            }
                            // With no photos no processing screen is started, and cancelling the
                            // camera likewise does nothing.
                            if (!paths.isEmpty()) {
                                FProcessMultiInvoiceActivity.start(activity, clipId, paths, billId);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Disposing drops the pending permission result, so the subscriber, which holds the
        // activity, is never called after destruction.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
}
