/*
 * Offers a bottom dialog with cancel, take-photo and photo-album choices. A choice is posted as a
 * SelectMode event on the default EventBus rather than returned through a callback, so only
 * registered subscribers hear it. Each of the three options closes the dialog.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.landalin.basecode.R
import org.greenrobot.eventbus.EventBus

class HeadSettingDialog(context: Context) : BaseBottomDialog(context) {
    override val heightPCT: Float = 0f

    override val layoutId = R.layout.dialog_head_settting




    override fun initView() {
        findViewById<LinearLayout>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_takePhoto).setOnClickListener {
            EventBus.getDefault().post(SelectMode(SelectMode.TAKE_PHOTO))
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_photo_album).setOnClickListener {
            EventBus.getDefault().post(SelectMode(SelectMode.PHOTO_ALBUM))
            this.dismiss()
        }
    }

    /**
     * mode holds TAKE_PHOTO or PHOTO_ALBUM, and subscribers tell the choice apart by string
     * comparison.
     */
    class SelectMode(var mode: String) {
        companion object {
            const val TAKE_PHOTO = "take_photo"
            const val PHOTO_ALBUM = "photo_album"
        }
    }

}
