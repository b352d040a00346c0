/*
 * Starts activities from the activity that Utils.activityLifecycle.topActivity returns, either by
 * class name or from a ready Intent. The three name-based starters all pass through
 * startActivityForResultWithBundle. They pass null when there is no bundle, and -1 as the request
 * code for a plain start.
 */
package com.landalin.basecode.utils

import android.content.Intent
import android.os.Bundle

import com.landalin.basecode.ex.ToastyUtils

object ActivityUtils {


    fun startActivity(activityName: String?) {
        startActivityWithBundle(activityName, null)
    }

    fun startActivityWithBundle(activityName: String?, bundle: Bundle?) {
        // With a negative request code, Android treats startActivityForResult as a plain start
        // that returns no result.
        startActivityForResultWithBundle(activityName, bundle, -1)
    }

    fun startActivityForResult(activityName: String?, requestCode: Int) {
        startActivityForResultWithBundle(activityName, null, requestCode)
    }

    fun startActivityForResultWithBundle(activityName: String?, bundle: Bundle?, requestCode: Int) {
        // A null top activity, an unknown class name or an intent no activity can handle all land
        // in the catch, which prints the trace and shows an error toast.
        try {
            val topActivity = Utils.activityLifecycle.topActivity
            val intent = Intent()
            intent.setClass(topActivity!!, Class.forName(activityName!!))
            if (bundle != null) {
                intent.putExtras(bundle)
                topActivity.startActivityForResult(intent, requestCode, bundle)
            } else {
                topActivity.startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtils.showError("跳转失败")
        }

    }

    fun startActivity(intent: Intent?) {
        try {
            val topActivity = Utils.activityLifecycle.topActivity
            topActivity!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtils.showError("跳转失败")
        }

    }
}
