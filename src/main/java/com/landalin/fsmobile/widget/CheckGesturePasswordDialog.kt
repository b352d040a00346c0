/*
 * Shows a non-cancelable confirmation dialog sized to 80% of the screen width. Its cancel button
 * only dismisses it; its confirm button opens LoginActivity and then dismisses. The click handlers
 * are bound in initView after setContentView, because the lazy view lookups need the layout to be
 * set.
 */
package com.landalin.fsmobile.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.login.LoginActivity
import java.util.concurrent.TimeUnit

class CheckGesturePasswordDialog(context: Context) : Dialog(context, R.style.Dialog) {
    private val tv_gesture_cancel: TextView by lazy { findViewById<TextView>(R.id.tv_gesture_cancel) }
    private val tv_gesture_sure: TextView by lazy { findViewById<TextView>(R.id.tv_gesture_sure) }
    override
    fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_gesture_password_check);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // initView runs only inside this block, so if there is no window, neither the width nor
        // the click handlers are set.
        window?.let { window ->
            val lp = window.attributes;
            var display = Point();
            window.windowManager.defaultDisplay.getSize(display)
            // For example, a 1080 px wide display gives a dialog 864 px wide.
            lp.width = ( 0.8 * display.x).toInt();
            window.attributes = lp;
            initView()
        }
    }

    private fun initView(){
        // throttleFirst lets only the first tap in each 500 ms window through, so a fast double
        // tap acts once.
        RxView.clicks(tv_gesture_cancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            this@CheckGesturePasswordDialog.dismiss()
        }
        RxView.clicks(tv_gesture_sure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The confirm view's own context starts the activity before the dialog is dismissed.
            tv_gesture_sure.context.startActivity(Intent(tv_gesture_sure.context, LoginActivity::class.java))
            this@CheckGesturePasswordDialog.dismiss()
        }
    }
}
