/*
 * Callbacks for a dialog's confirm and cancel buttons, each receiving a nullable dialog.
 */
package com.landalin.baselibs.dialog

import android.app.Dialog

interface OnDialogClickListener {
    //确定
    fun onSure(dialog: Dialog?)

    //取消
    fun onCancel(dialog: Dialog?)
}
