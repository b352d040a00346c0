/*
 * Dialog shown after a successful registration with two choices: the "no" view runs cancelEvent
 * and the "yes" view runs confirmEvent, and each then closes the dialog.
 */
package com.landalin.fsmobile.ui.register

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.DialogLayoutActivateSuccessBinding

import java.util.concurrent.TimeUnit

class RegisterSuccessDialog(
    mContext: Context,
    private val cancelEvent: () -> Unit,
    private val confirmEvent: () -> Unit
) :
    AlertDialog(mContext) {
    /**
     * Set only in onCreate, so reading it before the dialog is shown throws.
     */
    lateinit var mDataBinding: DialogLayoutActivateSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_layout_activate_success,
            null,
            false
        )
        setContentView(mDataBinding.root)
        // throttleFirst passes the first tap and drops others within 500 ms, so taps at 0 and 200
        // ms invoke cancelEvent once.
        RxView.clicks(mDataBinding.tvActivateLoginNo).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { cancelEvent.invoke();dismiss() }
        RxView.clicks(mDataBinding.tvActivateLoginYes).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { confirmEvent.invoke();dismiss() }
    }
}
