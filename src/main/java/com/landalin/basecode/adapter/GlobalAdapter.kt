package com.landalin.basecode.adapter

import android.content.Context
import android.view.View
import com.billy.android.loading.Gloading
import com.landalin.basecode.widget.GlobalLoadingStatusView

/**
 * Supplies the Gloading status view, reusing convertView when it is a GlobalLoadingStatusView and
 * otherwise creating one, then applies the status.
 */
class GlobalAdapter : Gloading.Adapter {
    override fun getView(
        holder: Gloading.Holder?,
        convertView: View?,
        status: Int
    ): View {
        var view =
            if (convertView is GlobalLoadingStatusView) convertView else null
        if (view == null) {
            // A null holder throws a NullPointerException here.
            view = GlobalLoadingStatusView(holder?.context!!)
        }

        view.setStatus(status)

        return view
    }
}
