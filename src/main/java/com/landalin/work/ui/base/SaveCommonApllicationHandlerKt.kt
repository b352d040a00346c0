/*
 * Builds and shows a two-button QMUI message dialog that passes the restored data to the confirm
 * callback or runs the cancel callback.
 */
@file:JvmName("SaveCommonApllicationHandlerKt")

package com.landalin.work.ui.base

import android.content.Context
import com.landalin.work.response.base.CommonResponse
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

fun <T : CommonResponse> showQmuiMessageDialog(context: Context, title: String, message: String, sureAction: String, cancelAction: String, sureCallBack: (CommonResponse) -> Unit, cancelCallback: () -> Unit, data: T) {
    val builder = QMUIDialog.MessageDialogBuilder(context)
    builder.setTitle(title)
        .setMessage(message)
        .addAction(cancelAction) { dialog, index ->
            dialog.dismiss()
            // Cancel dismisses before calling back, while confirm calls back with the data first
            // and dismisses afterwards.
            cancelCallback()
        }
        .addAction(sureAction) { dialog, index ->
            sureCallBack(data)
            dialog.dismiss()
        }
        .show()
}
