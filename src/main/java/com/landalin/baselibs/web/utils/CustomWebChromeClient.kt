/*
 * Forwards page load progress to a callback and answers a page's file input by opening a gallery
 * picker limited to images, with compression. It holds the page's callback until the hosting
 * activity hands back the picked Uris or a cancel, and it holds only one page callback at a time.
 */
package com.landalin.baselibs.web.utils

import android.app.Activity
import android.net.Uri
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.landalin.basecode.utils.GlideEngine
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * 网页加载进度回调, 以及网页 <input type="file"> 选择图片: 打开相册(请求码 0), 结果由 Activity 的
 * onActivityResult 交回 uploadImageUri / cancelFilePathCallback
 */
class CustomWebChromeClient(
    private val activity: Activity,
    private val onProgress: (newProgress: Int) -> Unit
) : WebChromeClient() {

    /**
     * The page's pending file callback. It is non-null only between onShowFileChooser and the
     * matching uploadImageUri or cancelFilePathCallback.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgress(newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // 上一次未完成的选择先结束, 网页才能再次选择
        cancelFilePathCallback()
        mFilePathCallback = filePathCallback
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .isCompress(true)
            .forResult(0)
        // Returning true tells the WebView the chooser is handled here, so the page waits on the
        // held callback.
        return true
    }

    /**
     * Each callback is answered at most once, because both delivery paths clear it afterwards and
     * a later result finds nothing to deliver to.
     */
    fun uploadImageUri(uris: Array<Uri>) {
        mFilePathCallback?.onReceiveValue(uris)
        mFilePathCallback = null
    }

    fun cancelFilePathCallback() {
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }
}
