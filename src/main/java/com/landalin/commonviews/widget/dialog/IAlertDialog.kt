/*
 * Lists the views a dialog layout exposes for AlertDialogBuilder to fill, plus an onShow hook run
 * before display.
 */
package com.landalin.commonviews.widget.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

interface IAlertDialog {
    val rootView:View
    val iconView:ImageView
    val titleView:TextView
    val messageView:TextView
    val customViewParent:ViewGroup
    val positiveView:TextView
    val negativeView:TextView
    fun onShow()
}
