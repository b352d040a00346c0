package com.landalin.baselibs.view.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

class ImageAddBridgeActivity : Activity() {
    companion object {
        /**
         * A single static callback: a second actionStart before the first result overwrites it,
         * and it is unset if no actionStart ran in this process (e.g. after the process was
         * restarted), so a result is then dropped.
         */
        private var resultCallBack : ((ArrayList<String>?) -> Unit)? = null
        /**
         * pickedCallBack gets the picked images; it is not called on cancel.
         */
        fun actionStart(context: Context, pickedCallBack: (ArrayList<String>?) -> Unit) {
            resultCallBack = pickedCallBack
            val intent = Intent()
            intent.setClass(context, ImageAddBridgeActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Request code 0 makes the photo page return its result to onActivityResult below. A
        // recreated bridge still waits for the page it opened, so it opens none again.
        if (savedInstanceState == null) ARouter.getInstance().build("/travelManager/activity/takePhotoManageActivity")
            .navigation(this, 0, null)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On cancel or failure the callback is never invoked; the bridge just finishes.
        if (resultCode == RESULT_OK) {
            // imageList can be null when no data or no "image_list" extra came back.
            val imageList = data?.getStringArrayListExtra("image_list")
            resultCallBack?.invoke(imageList)
        }
        // Finishes in every case, so the bridge never stays on screen.
        finish()
    }
}
