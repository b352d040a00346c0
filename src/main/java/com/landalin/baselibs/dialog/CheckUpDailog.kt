/*
 * Dialog showing one of two image and message pairs chosen by type, with a cancel icon that
 * dismisses it. onCreate inflates the data-bound layout before initView reads it. Each focus gain
 * resizes the window to 90% of screen width and the laid-out content height.
 */
package com.landalin.baselibs.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.R
import com.landalin.baselibs.databinding.DialogCheckUpBinding

import java.util.concurrent.TimeUnit

open class CheckUpDailog(context: Context, val type: Int) : Dialog(context) {
    private lateinit var mDataBindg: DialogCheckUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        mDataBindg = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_check_up, null, false)
        setContentView(mDataBindg.root)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()
    }

    fun initView() {
        // A type other than 0 or 1 keeps the image and text already set in the layout.
        when (type) {
            0 -> {
                mDataBindg.run {
                    ivCheckUp.setImageResource(R.drawable.ic_vector_cytg)
                    tvCheckUpContent.text = context.getString(R.string.text_invoice_cytg)
                }
            }
            1 -> {
                mDataBindg.run {
                    ivCheckUp.setImageResource(R.drawable.ic_vector_check_up_wbx)
                    tvCheckUpContent.text = context.getString(R.string.text_invoice_cwcp)
                }
            }
        }

        RxView.clicks(mDataBindg.ivCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
    }

    /**
     * Sized here because clParent has a real height only after layout; for example, a 1080 px wide
     * screen gives a width of 972 px.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.apply {
                width = (window.context.resources.displayMetrics.widthPixels * 0.9).toInt()
                height = mDataBindg.clParent.height
            }
            window.attributes = layoutParams
        }

    }
}
