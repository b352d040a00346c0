/*
 * Opens WebScanCodeActivity from a CommonWebActivity and passes the scanned text back to the page.
 * The launch intent and SCAN_CODE go to handleCallBack on VoidOnResult, together with a callback
 * that checks the returned result; exceptions while launching are caught and shown as an error
 * toast.
 */
package com.landalin.baselibs.web.api

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.web.CommonWebActivity
import com.landalin.baselibs.web.VoidOnResult
import com.landalin.baselibs.web.interfaces.VoidResultCallBack
import com.landalin.baselibs.web.ui.WebScanCodeActivity
import wendu.dsbridge.CompletionHandler

/**
 * js 扫码 认证
 */
class JsScanApi(private val context: CommonWebActivity) {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the result of this scan.
         */
        const val SCAN_CODE = 100
    }

    /**
     * 拉起扫码页面
     */
    @JavascriptInterface
    fun scanCode(param: Any, success: CompletionHandler<String>) {
        try {
            val intent = Intent(context, WebScanCodeActivity::class.java)
            VoidOnResult(context){
                it.handleCallBack(intent, SCAN_CODE, object : VoidResultCallBack{
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // Success needs both the SCAN_CODE request and RESULT_OK plus a non-null
                        // scanCode extra; every other outcome shows an error toast and leaves the
                        // handler uncompleted.
                        if(requestCode == SCAN_CODE && resultCode == Activity.RESULT_OK){
                            val scanCode = data?.getStringExtra("scanCode")
                            if(scanCode != null){
                                success.complete(scanCode)
                            }
                            if(scanCode == null){
                                showErrorToasty("未解析到相关数据")
                            }
                        }else{
                            showErrorToasty("未解析到相关数据")
                        }
                    }

                })
            }
        }catch (e :Exception){
            e.printStackTrace()
            showErrorToasty("扫描二维码失败")
        }
    }

}
