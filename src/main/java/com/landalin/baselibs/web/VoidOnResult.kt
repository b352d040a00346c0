/*
 * Attaches a tagged VoidOnResultFragment to an activity, reusing one if it is already there, and
 * forwards startActivityResult requests with their VoidResultCallBack to it. The constructor finds
 * or adds the fragment and then runs the optional callback, so handleCallBack belongs inside that
 * callback.
 */
package com.landalin.baselibs.web

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.landalin.baselibs.web.interfaces.VoidResultCallBack
import com.landalin.baselibs.web.ui.VoidOnResultFragment

class VoidOnResult(activity: AppCompatActivity, callback: ((VoidOnResult) -> Unit)? = null) {
    private var mFragment: VoidOnResultFragment? = null

    //1.准备一个VoidOnResultFragment跟Activity绑定起来
    init {
        getFragment(activity, callback)
    }

    //2.将VoidOnResultFragment向Activity上添加
    private fun getFragment(activity: AppCompatActivity, callback: ((VoidOnResult) -> Unit)?) {
        mFragment = findFragmentByTag(activity)
        if (mFragment == null) {

            // Fragment transactions need the main thread. runOnUiThread runs this at once when
            // already on it and posts it otherwise, so mFragment may still be null right after the
            // constructor returns.
            activity.runOnUiThread {
                run {
                    mFragment = VoidOnResultFragment()
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(mFragment!!, TAG).commitAllowingStateLoss()
                    // Forces the add to finish now, so the fragment is attached before the
                    // callback uses it.
                    fragmentManager.executePendingTransactions()
                    callback?.invoke(this@VoidOnResult)
                }
            }
        } else {
            callback?.invoke(this)
        }
    }

    //4.暴露出去，以便被外部获取
    fun obtanFragment(): VoidOnResultFragment? {
        return mFragment
    }

    //3.提供给外层的调用接口
    fun handleCallBack(
        intent: Intent?, requestCode: Int,
        callBack: VoidResultCallBack
    ) {
        // Does nothing if the fragment has not been set yet.
        if (mFragment != null) {
            mFragment!!.startActivityResult(intent, requestCode, callBack)
        }
    }

    //5.暴露出去
    companion object {
        const val TAG = "VoidOnResult"
        /**
         * Returns null when no fragment has the tag, or when the tagged fragment is of another
         * type.
         */
        fun findFragmentByTag(activity: AppCompatActivity): VoidOnResultFragment? {
            return activity.supportFragmentManager.findFragmentByTag(TAG).let {
                if (it is VoidOnResultFragment) {
                    it
                } else {
                    null
                }
            }
        }
    }
}
