/*
 * Requests the camera permission and, if it is granted, opens the PictureSelector camera for a
 * compressed image with request code 0. If the permission is denied, it shows an alert with a
 * single button that dismisses it. The object registers itself on the given lifecycle. On
 * ON_DESTROY it disposes the stored permission subscription, unless that subscription is already
 * disposed.
 */
package com.landalin.invoice.utils.photo

import android.Manifest
import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.landalin.basecode.utils.GlideEngine
import com.landalin.invoice.R

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

class TakePhotoUtils : LifecycleObserver {

    private var mDisposable: Disposable? = null

    /**
     * Registering here means onDestroy runs automatically when the owner's lifecycle ends, with no
     * explicit call needed.
     */
    constructor(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun takePhoto(activity: FragmentActivity) {
        // Each call overwrites mDisposable, so only the latest subscription is kept for disposal.
        mDisposable = RxPermissions(activity)
            .request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .isUseCustomCamera(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .showCropGrid(false)
                        .compress(true)
                        .forResult(0)
                } else {
                    AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.text_invoice_permission_camera))
                        .setNegativeButton(activity.getString(R.string.text_sure)) { di, which ->
                            di.dismiss()
                        }
                        .show()
                }
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // An already-disposed subscription maps to null, so the let block only disposes and clears
        // a live subscription.
        mDisposable?.run {
            if (this.isDisposed) {
                null
            } else {
                this
            }
        }?.let {
            it.dispose()
            mDisposable = null
        }
    }
}
