/*
 * Starts an activity for a result from a possibly null Activity; a null receiver returns without
 * starting anything.
 */
package com.landalin.basecode.ex

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun <T> Activity?.actionStartForResult(cls: Class<T>, bundle: Bundle?=null, requestCode: Int){
    val intent = Intent()
    if (null == this){
        return
    }
    intent.setClass(this,cls)
    if (null != bundle){
        intent.putExtras(bundle)
    }
    this.startActivityForResult(intent,requestCode)
}
