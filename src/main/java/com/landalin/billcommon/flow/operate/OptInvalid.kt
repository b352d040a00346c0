/*
 * Voids the current bill. start only opens a MessageDialog built from the shared params, with
 * action "waste" and this object passed in.
 */
package com.landalin.billcommon.flow.operate

import com.landalin.billcommon.dialog.MessageDialog
import com.landalin.billcommon.flow.base.BaseRemoveInvalid
import com.landalin.billcommon.flow.param.OptParams

/**
 *@description:单据作废
 */
class OptInvalid(private val mOptParams: OptParams): BaseRemoveInvalid(mOptParams) {

    //创建提示对话框
    override fun start() {
        MessageDialog.createMessageDialog(mOptParams,"waste",this)
    }
}
