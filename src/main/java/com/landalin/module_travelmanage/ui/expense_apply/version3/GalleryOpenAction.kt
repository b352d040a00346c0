/*
 * Gallery launcher passed to the activity's permission request. It opens PictureSelector's
 * image-only picker in WeChat style, with up to 9 picks, no camera entry, paged loading, Glide
 * thumbnails and full-quality compression, and it returns the results to the activity under
 * request code 0.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.landalin.basecode.utils.GlideEngine

/**
 * 调用相册回调
 */
class GalleryOpenAction(private val activity: ExpenseApplyActivity): Function0<Unit> {
    override fun invoke() {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)
            .maxSelectNum(9)
            .isCamera(false)
            .isPageStrategy(true, 60, true)
            .imageEngine(GlideEngine)
            .showCropGrid(false)
            .isCompress(true)
            .compressQuality(100)
            .forResult(0)
    }
}
