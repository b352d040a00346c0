/*
 * Shows and hides one shared loading dialog whose image is loaded with Glide. show builds a new
 * Dialog only when none is showing. dismiss closes it after a short delay and clears the
 * reference, so the next show builds a fresh dialog.
 */
package com.landalin.baselibs.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.landalin.baselibs.R

object NormalLoadingDialog {

    /**
     * Shared by all callers, and holds the last dialog that was built until dismiss clears it.
     */
    private var dialog: Dialog? = null


    @JvmStatic
    fun show(context: Context?) {
        if (context == null) return
        if (dialog == null || dialog?.isShowing != true) {
            dialog = Dialog(context, R.style.Dialog)
            dialog?.setCanceledOnTouchOutside(false)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.loadingdata_dialog_normal, null).apply {
                        val loadingView = findViewById<ImageView>(R.id.global_loading)
                        Glide.with(context).load(R.drawable.global_loading).into(loadingView)
                    }
            dialog?.setContentView(view)
            // The context must be an Activity. The dialog is not shown when that Activity is
            // finishing.
            if (!(context as Activity).isFinishing) {
                dialog!!.show()
            }
        }
    }

    @JvmStatic
    fun dismiss(){
        // The close runs 300 ms later on the dialog's decor view. If there is no dialog or window,
        // nothing is posted.
        dialog?.window?.decorView?.postDelayed({
            if (dialog != null && dialog?.isShowing == true) {
                dialog?.dismiss()
                dialog = null
            }
        }, 300)
    }
}
