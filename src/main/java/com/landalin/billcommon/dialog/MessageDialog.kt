/*
 * Shows a yes/no confirmation for a delete or waste action and reports the confirmed action
 * through OnConfirmCallBack. The message text comes from string resources, chosen by type.
 */
package com.landalin.billcommon.dialog

import com.landalin.billcommon.R
import com.landalin.billcommon.flow.param.OptParams
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

object MessageDialog {

    interface OnConfirmCallBack {
        fun onCallBack(type: String)
    }

    fun createMessageDialog(mOptParams: OptParams, type: String, callBack: OnConfirmCallBack) {
        val context = mOptParams.mContext
        // Any type other than "delete" or "waste" leaves the message empty, but the dialog still
        // shows.
        var message = ""

        when (type) {
            "delete" -> message = context.getString(R.string.task_list_common_text_remove_message)

            "waste" -> message = context.getString(R.string.task_list_common_text_invalide_message)

        }

        val builder: QMUIDialog.MessageDialogBuilder =
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle(context.getString(R.string.title_tips))
                .setMessage(message)
        // The "no" action only dismisses the dialog. The callback fires only on "yes" and receives
        // the same type string that was passed in.
        builder.addAction(context.getString(R.string.text_travel_no)) { dialog: QMUIDialog, _: Int ->
            dialog.dismiss()
        }
            .addAction(context.getString(R.string.text_travel_yes)) { dialog: QMUIDialog, _: Int ->
                callBack.onCallBack(type)
                dialog.dismiss()
            }
            .show()

    }

}
