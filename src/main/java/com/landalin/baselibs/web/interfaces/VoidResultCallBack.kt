/*
 * Receives the result of a page started through VoidOnResultFragment, along with its request code.
 */
package com.landalin.baselibs.web.interfaces

import android.content.Intent

/**
 * VoidOnResult 的页面返回结果回调
 */
interface VoidResultCallBack {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
