/*
 * JavaScript bridge methods, called through dsbridge from the page in CommonWebActivity, open the
 * system share chooser for text or for one image. Image sharing runs in two stages. sharePic(type,
 * ...) opens the camera or gallery through PictureSelector inside a VoidOnResult helper and passes
 * a callback to handleCallBack under SHARE_PIC. That callback then hands the picked paths to
 * sharePic(List), which builds the image share intent. Exceptions are caught and shown as a toast.
 */
package com.landalin.baselibs.web.api

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface


import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.GlideEngine
import com.landalin.baselibs.web.CommonWebActivity
import com.landalin.baselibs.web.VoidOnResult
import com.landalin.baselibs.web.interfaces.VoidResultCallBack

import wendu.dsbridge.CompletionHandler

class JsShareApi(private val context: CommonWebActivity) {

    @JavascriptInterface
    fun shareText(contet: Any?, success: CompletionHandler<String?>) {
        try {
            // Content that is not a String does nothing: nothing is shared and the handler is
            // never completed.
            if (contet is String) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, contet)
                val chooser = Intent.createChooser(shareIntent, "分享内容")
                context.startActivity(chooser)
                // The JS call completes as soon as the chooser is started, not after the user has
                // shared.
                success.complete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "分享失败".showToasty()
        }
    }

    @JavascriptInterface
    fun sharePic(type: Any?, success: CompletionHandler<Any?>) {
        try {
            if (type != null) {
                // a non-Int type fails here and ends in the error toast below
                type as Int
                VoidOnResult(context) {
                    val pictureSelectionModel: PictureSelectionModel?
                    if (type == 0) {
                        pictureSelectionModel = PictureSelector.create(it.obtanFragment())
                            .openCamera(PictureMimeType.ofImage())
                    } else if (type == 1) {
                        pictureSelectionModel =
                            PictureSelector.create(it.obtanFragment()).openGallery(PictureMimeType.ofImage())
                                .isWeChatStyle(true).maxSelectNum(1)
                    } else {
                        "分享失败".showToasty()
                        pictureSelectionModel = null
                    }
                    pictureSelectionModel?.loadImageEngine(GlideEngine.createGlideEngine())
                        ?.forResult(SHARE_PIC)
                    it.handleCallBack(null, SHARE_PIC, object : VoidResultCallBack {
                        override fun onActivityResult(
                            requestCode: Int,
                            resultCode: Int,
                            data: Intent?
                        ) {
                            // Only a result with request code SHARE_PIC and RESULT_OK is shared;
                            // anything else, a cancel included, shows the error toast.
                            if(SHARE_PIC == requestCode && Activity.RESULT_OK == resultCode){
                                val images = PictureSelector.obtainMultipleResult(data)
                                val out = mutableListOf<String>()
                                for (element in images) {
                                    val path = element.path
                                    out += path
                                }
                                // Calls the list overload, which shares only the first path.
                                sharePic(out)
                            }else{
                                "分享失败".showErrorToasty()
                            }
                        }
                    })
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            "分享失败".showToasty()
        }
    }

    fun sharePic(images: List<String>) {
        // Only the first path is shared; an empty list makes this line throw.
        val imagePath = images[0]
        val share = Intent(Intent.ACTION_SEND)
        // On Android N and later the intent also carries a subject and text and grants read access
        // to the URI. Earlier versions get only the stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            share.putExtra(Intent.EXTRA_SUBJECT, "分享图片")
            share.putExtra(Intent.EXTRA_TEXT, "分享图片")
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath))
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath))
        }
        share.setType("image/*")
        val chooser = Intent.createChooser(share, "分享图片")
        // The chooser starts only if some app can handle the share intent; otherwise nothing
        // happens and no message is shown.
        if (share.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        }
    }

    companion object{
        const val SHARE_PIC = 200
    }
}
