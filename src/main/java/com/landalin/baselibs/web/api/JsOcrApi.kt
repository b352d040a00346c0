/*
 * Starts bank card recognition for a web page and returns the recognized card number. Storage and
 * camera permissions are requested through PermissionManages first, and the block handed to it
 * builds a capture configuration and opens the card capture screen. That screen's callback
 * forwards the result to the page's CompletionHandler.
 */
package com.landalin.baselibs.web.api

import android.content.Context
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult
import com.landalin.basecode.permission.PermissionManages
import wendu.dsbridge.CompletionHandler

/**
 * js ocr 认证
 */
class JsOcrApi(private val context: Context, private val permissionManages: PermissionManages) {

    /**
     * 银行卡识别
     */
    @JavascriptInterface
    fun bankcardOcr(none: Any?, handler: CompletionHandler<String>) {
        permissionManages.requestPermission(
            true,
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA), {
                val setting = MLBcrCaptureConfig.Factory()
                    .setOrientation(MLBcrCaptureConfig.ORIENTATION_AUTO)
                    .create()
                val bcrCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(setting)
                bcrCapture.captureFrame(context, object : MLBcrCapture.Callback{
                    override fun onSuccess(result: MLBcrCaptureResult?) {
                        // Only a non-null success result completes the handler; cancel, failure
                        // and denial reach the empty callbacks, so the page receives no reply on
                        // those paths.
                        result?.let {
                            handler.complete(it.number) // 银行卡卡号
                        }
                    }

                    override fun onCanceled() {
                    }

                    override fun onFailure(recCode: Int, bitmap: Bitmap) {
                    }

                    override fun onDenied() {
                    }

                })
            })
    }

}
