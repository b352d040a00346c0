/*
 * Deletes the current bill. start only opens a MessageDialog built from the shared params, with
 * action "delete" and this object passed in.
 */
package com.landalin.billcommon.flow.operate

import com.landalin.billcommon.dialog.MessageDialog
import com.landalin.billcommon.flow.base.BaseRemoveInvalid
import com.landalin.billcommon.flow.param.OptParams

/**
 *@description: 删除当前单据
 */
class OptRemove(private val mOptParams: OptParams): BaseRemoveInvalid(mOptParams) {

    //创建提示对话框
    override fun start() {
        MessageDialog.createMessageDialog(mOptParams,"delete",this)
    }
}
