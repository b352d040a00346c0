/*
 * A bottom dialog that offers three options: cancel, take a photo, or pick images from the album.
 * Clicks on each option are throttled to one per 500 ms. The photo and album options first store
 * the tapped view's id in mOptViewId, then call openTakePhotoOrAlbum, which passes a callback to
 * PermissionManages for storage and camera access. That callback reads the stored id to open
 * PictureSelector's camera or gallery, with request code 0 on mActivity, and then dismisses the
 * dialog.
 */
package com.landalin.baselibs.dialog

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.landalin.basecode.permission.PermissionManages
import com.landalin.basecode.utils.GlideEngine
import com.landalin.baselibs.R
import com.landalin.commonviews.base.BaseBottomDialog
import java.util.concurrent.TimeUnit

/**
 *
 * 选择照片
 */
class ChoosePictureDialog(
    private val mActivity: FragmentActivity,
    private val mMaxSelectNum: Int = 9,
    private val mOptCancel: (() -> Unit)? = null
) :
    BaseBottomDialog(mActivity) {
    /**
     * Resolved lazily, so findViewById runs on first use in initView, after onCreate has set the
     * layout.
     */
    private val tv_cancel: View by lazy { findViewById<View>(R.id.tv_cancel) }
    private val tv_takePhoto: View by lazy { findViewById<View>(R.id.tv_takePhoto) }
    private val tv_photo_album: View by lazy { findViewById<View>(R.id.tv_photo_album) }
    private val mPermissionManages: PermissionManages = PermissionManages(mActivity)

    /**
     * The permission callback reads this value when it runs, so it opens whichever option was
     * tapped last.
     */
    private var mOptViewId: Int = -1 //-1 表示未进行任何操作

    init {
        isNeedDefaultTitle = false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_select_settting
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIvClose.visibility = View.GONE
        initView()
    }

    fun initView() {

        // The back key or an outside cancel also reports through mOptCancel. The cancel button
        // calls it directly, because dismiss() does not fire this listener, so each path invokes
        // it once.
        setOnCancelListener { mOptCancel?.invoke() }

        RxView.clicks(tv_cancel)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                mOptCancel?.invoke()
                dismiss()
            }
        RxView.clicks(tv_takePhoto)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                mOptViewId = tv_takePhoto.id
                openTakePhotoOrAlbum()
            }
        RxView.clicks(tv_photo_album)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                mOptViewId = tv_photo_album.id
                openTakePhotoOrAlbum()
            }
    }

    private fun openTakePhotoOrAlbum() {
        // Guards against running before either option has been tapped, when no camera or gallery
        // choice exists.
        if(mOptViewId==-1){
            return
        }
        mPermissionManages.requestPermission(true, arrayOf(READ_EXTERNAL_STORAGE, CAMERA), {
            // Ids are compared rather than views, so a tap on cancel never reaches here; any other
            // id opens nothing but still dismisses.
            if (mOptViewId == tv_takePhoto.id) {
                PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine)
                    .showCropGrid(false)
                    .isCompress(true)
                    .forResult(0);
            }else if (mOptViewId == tv_photo_album.id) {
                // Gallery selection is capped by mMaxSelectNum, which defaults to 9 from the
                // constructor.
                PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isWeChatStyle(true)
                    .maxSelectNum(mMaxSelectNum)
                    .isPageStrategy(true, 60, true)
                    .imageEngine(GlideEngine)
                    .showCropGrid(false)
                    .isCompress(true)
                    .forResult(0)
            }
            // Dismissal happens inside the callback, so the dialog stays visible until that
            // callback runs.
            dismiss()
        })
    }

    override fun getHeightPCT(): Float {
        return 0F
    }
}
