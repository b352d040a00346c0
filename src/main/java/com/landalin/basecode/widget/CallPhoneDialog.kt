/*
 * Shows a two-button dialog: one button closes it, and the other opens the phone dialer with a
 * fixed number filled in. Tapping outside does not close it, but the back key does.
 */
package com.landalin.basecode.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import java.util.concurrent.TimeUnit

class CallPhoneDialog constructor(mContext: Context, styleRes: Int) : Dialog(mContext, styleRes) {
    constructor(context: Context) : this(context, R.style.Dialog)

    private val txtCancel: View by lazy { findViewById<View>(R.id.txtCancel) }
    private val txtCallPhone: View by lazy { findViewById<View>(R.id.txtCallPhone) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_call_phone)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        // throttleFirst lets one click through and drops further clicks for the next 500 ms, so a
        // double tap does not fire twice.
        RxView.clicks(txtCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dismiss()
        }
        )
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        RxView.clicks(txtCallPhone).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { _ ->
            txtCallPhone.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000")))
        }
    }

}
