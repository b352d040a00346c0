package com.landalin.work.ui.post

import android.content.Context

import com.landalin.basecode.BaseContext
import com.landalin.work.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Shows a two-button confirm dialog; both buttons close it before running their optional callback.
 */
fun showDialog(
    context: Context,
    content: String,
    cancelCallBack: (() -> Unit)? = null,
    confirmCallBack: (() -> Unit)? = null,
) {
    val application = BaseContext.getApplication()
    QMUIDialog.MessageDialogBuilder(context)
        .setMessage(content)
        .addAction(application.getString(R.string.text_travel_no)) { dialog, _ ->
            dialog.dismiss()
            cancelCallBack?.invoke()
        }
        .addAction(application.getString(R.string.text_travel_yes)) { dialog, _ ->
            dialog.dismiss()
            confirmCallBack?.invoke()
        }
        .show().setCancelable(false)
}
