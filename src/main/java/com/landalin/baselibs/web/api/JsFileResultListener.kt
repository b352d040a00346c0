/*
 * A callback that receives the Uri of a viewed file, which may be null.
 */
package com.landalin.baselibs.web.api

import android.net.Uri

/**
 * 查看文件返回来的地址回调
 */
interface JsFileResultListener {
    fun fileResult(uri: Uri?)
}
