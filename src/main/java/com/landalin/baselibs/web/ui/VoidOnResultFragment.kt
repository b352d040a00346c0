/*
 * Holds one callback per request code and forwards matching activity results to it.
 */
package com.landalin.baselibs.web.ui

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.landalin.baselibs.web.interfaces.VoidResultCallBack

/**
 * 无界面的Fragment, 代替Activity接收页面返回结果并交给对应请求码的回调
 */
class VoidOnResultFragment : Fragment() {
    private val mCallbacks = SparseArray<VoidResultCallBack>()

    /**
     * intent 为 null 时只登记回调, 页面由别处(如 PictureSelector)从本 Fragment 启动
     */
    fun startActivityResult(intent: Intent?, requestCode: Int, callBack: VoidResultCallBack) {
        // Registering a second time with the same code replaces the first callback.
        mCallbacks.put(requestCode, callBack)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for unregistered codes are ignored. The callback is removed before it runs, so
        // each registration fires only once.
        val callBack = mCallbacks.get(requestCode) ?: return
        mCallbacks.remove(requestCode)
        callBack.onActivityResult(requestCode, resultCode, data)
    }
}
