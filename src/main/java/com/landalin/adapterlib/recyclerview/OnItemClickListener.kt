/*
 * Callback that receives a clicked row's view and position.
 */
package com.landalin.adapterlib.recyclerview

import android.view.View

fun interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int?)
}
