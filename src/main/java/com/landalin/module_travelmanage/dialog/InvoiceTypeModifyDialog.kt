/*
 * Shows a full-screen popup of invoice categories and passes the chosen category's fixed codes to
 * one registered callback. The init block inflates the layout, sets up the window, and wires each
 * option's throttled clicks to callBackAction; tapping the parent view only dismisses.
 * setNormalHide switches between the group of standard options and the single other option.
 * Register a callback with addOnInvoiceTypeCallBack before the user taps, or the choice is
 * dropped.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.module_travelmanage.R

import java.util.concurrent.TimeUnit

/**
 * 修改票据类型
 */
class InvoiceTypeModifyDialog(context: Context) : PopupWindow(context) {

    /*定义View对象*/
    private val mLinearNormal: LinearLayout
    /**
     * Kept as a field because setNormalHide toggles it together with mLinearNormal.
     */
    private val mTxtOther: TextView

    /*相关监听*/
    private var mCallBack: OnInvoiceTypeCallBack? = null

    init {
        //根据自定义布局文件，生成这个系统意义上的布局文件
        val contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_modify_invoice_type, null)
        setContentView(contentView)
        // Filling the screen lets parentView act as a backdrop whose taps close the popup.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        val dw = BitmapDrawable()
        setBackgroundDrawable(dw)
        //设置不能被裁切
        isClippingEnabled = false
        // Focusable, so the popup takes key input such as back.
        isFocusable = true
        //点击窗口外边窗口不消失
        isOutsideTouchable = false
        isTouchable = true
        //初始化View
        mLinearNormal = contentView.findViewById(R.id.linearNormal) as LinearLayout
        val parentView: View = contentView.findViewById(R.id.parentView)
        RxView.clicks(parentView).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
        val mTxtPlant:View = contentView.findViewById(R.id.txtPlant) as TextView
        // throttleFirst passes the first click and drops any more for 500 ms, so a double tap does
        // not deliver the choice twice.
        RxView.clicks(mTxtPlant).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                callBackAction("000680", "10506", "1")
            }
        val mTxtTrain :View= contentView.findViewById(R.id.txtTrain) as TextView
        RxView.clicks(mTxtTrain).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                callBackAction("000680", "10503", "1")
            }
        val mTxtBus :View= contentView.findViewById(R.id.txtBus) as TextView
        RxView.clicks(mTxtBus).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                callBackAction("000680", "10505", "1")
            }
        val mTxtQuota :View= contentView.findViewById(R.id.txtQuota) as TextView
        RxView.clicks(mTxtQuota).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                callBackAction("000604", "10200", "1")
            }
        val mTxtJD :View= contentView.findViewById(R.id.txtJD) as TextView
        RxView.clicks(mTxtJD).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                callBackAction("000604", "10400", "1")
            }
        val mTxtTaxi :View= contentView.findViewById(R.id.txtTaxi) as TextView
        RxView.clicks(mTxtTaxi).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                callBackAction("000604", "10500", "1")
            }
        val mTxtHotel :View= contentView.findViewById(R.id.txtHotel) as TextView
        RxView.clicks(mTxtHotel).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                callBackAction("000601", "10101", "1")
            }
        mTxtOther = contentView.findViewById(R.id.txtOther) as TextView
        RxView.clicks(mTxtOther).throttleFirst(500L,TimeUnit.MILLISECONDS)
            .subscribe {
                // This is the only option that passes "0" as the third value; every other option
                // passes "1".
                callBackAction("000699", "00000", "0")
            }
    }
    //是否隐藏normal
    fun setNormalHide(isHide: Boolean){
        // Exactly one of the two is visible: true shows only the other option, and false shows
        // only the standard group.
        mLinearNormal.visibility = if (isHide) View.GONE else View.VISIBLE
        mTxtOther.visibility = if (isHide) View.VISIBLE else View.GONE
    }

    /**
     * Forwards the codes only if a callback exists, then always dismisses, so a tap with no
     * callback still closes the popup.
     */
    private fun callBackAction(ywlx: String, invoiceType: String, sfzt: String){
        if (mCallBack != null) {
            mCallBack?.callBack(ywlx, invoiceType, sfzt)
        }
        dismiss()
    }

    fun show(parent: View) {
        // Zero offsets with CENTER gravity place the popup in the middle of the parent's window.
        super.showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

    fun addOnInvoiceTypeCallBack(callBack: OnInvoiceTypeCallBack) {
        // Only one callback is held, and a later call replaces the earlier one.
        this.mCallBack = callBack
    }

    /**
     * As a fun interface it can be given as a Kotlin lambda.
     */
    fun interface OnInvoiceTypeCallBack {
        fun callBack(ywlx: String,type: String, sftz: String)
    }
}
