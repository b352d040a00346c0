/*
 * Callback reporting a tap on the avatar at a given index.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import com.landalin.databindingex.ViewHolderOptCallback

interface PersonChildViewOptCallback : ViewHolderOptCallback {

    fun onClickImageAvatar(index: Int)

}
