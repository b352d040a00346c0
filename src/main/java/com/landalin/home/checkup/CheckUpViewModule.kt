/*
 * A view model that checks invoice data against the server through CheckUpRepository, taking it
 * either from scanned text or from the bound Invoice. Scanned text goes through handleScanCode
 * into commitSFBX, whose outcome leaves as an EventBus Event with type "bx", "wbx" or "error". The
 * verify path, commitVerifyTruth then handleInvoiceVerifyTruth, reports through
 * uiChange.showDialogEvent instead. mInvoice is the shared state: the screen fills it, and
 * commitCheckUp and commitVerifyTruth read it. Each request starts the global loading and stops it
 * in its finallyCallback.
 */
package com.landalin.home.checkup

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.internal.LinkedTreeMap
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.home.R
import com.landalin.home.checkup.model.Invoice
import org.greenrobot.eventbus.EventBus

class CheckUpViewModule(
    private val mRepository: CheckUpRepository
): BaseViewModel() {

    /**
     * Must be assigned before handleScanCode runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mScanCodeResult: String
    /**
     * Assigned only by commitSFBX when the response has at least one row, so reading it before
     * then throws.
     */
    lateinit var F_DJBH: String
    /**
     * 用于刷二维码操作
     */
    class Event(var type: String)

    /**
     * Starts as a blank Invoice; InputFPActivity can replace it with one built from scanned text,
     * and the commit methods read whichever Invoice is current.
     */
    var mInvoice: ObservableField<Invoice> = ObservableField(Invoice())

    var uiChange: UIChangeObservable = UIChangeObservable()

    inner class UIChangeObservable{
        /**
         * Carries the verification result for the screen: 0 or 1 from a parsed response, or 1 when
         * the request itself fails.
         */
        var showDialogEvent : SingleLiveEvent<Int> = SingleLiveEvent()
    }

    /**
     * 1 unless the last verification reported F_STATUS "2" or "3", which sets it to 0.
     */
    private var proven = 1


    /**
     * Splits the comma-separated scan text, e.g. "01,10,A,B,..." gives fpdm "A" and fphm "B". Only
     * type "01" is handled; any other type stops the global loading and posts "error". Fewer than
     * four fields throws IndexOutOfBoundsException.
     */
    fun handleScanCode() {
        startGlobalLoading()
        val result = mScanCodeResult.split(",")
        if (result[0] == "01") {
            var fpdm = result [2]
            var fphm = result [3]
            if (!TextUtils.isEmpty(fpdm) && !TextUtils.isEmpty(fphm)) {
                commitSFBX(fpdm, fphm)
            }else{
                stopGlobalLoading()
                EventBus.getDefault().post(Event("error"))
            }
        } else {
            stopGlobalLoading()
            EventBus.getDefault().post(Event("error"))
        }
    }

    fun commitCheckUp() {
        // If the field holds null, nothing happens; each return inside apply leaves commitCheckUp,
        // so only the first empty field is reported.
        mInvoice.get()?.apply {
            if (TextUtils.isEmpty(fpdm)) {
                showToasty(getString(R.string.text_fpdm_empty))
                return
            }
            if (TextUtils.isEmpty(fphm)) {
                showToasty(getString(R.string.text_fphm_empty))
                return
            }

         // Passes the invoice code and number as extras, together with the isFP flag set to true.
         ARouter.getInstance().build("/home/checkup")
        .withBoolean("isFP", true)
        .withString("fpdm", fpdm)
        .withString("fphm", fphm)
        .navigation()
        }
    }

    /**
     * Outcome goes out through EventBus: "bx" when the first row has a non-empty F_DJBH, "error"
     * (with the server's message shown) for an error code, "wbx" for every other case, including
     * empty data.
     */
    fun commitSFBX(fpdm: String, fphm: String) {
        startGlobalLoading()
        httpLaunch({
            // The repository takes the number first and the code second, the reverse of this
            // method's parameters; a null response goes to httpResultNull.
            mRepository.comquery(fphm, fpdm)?.let {
                if (it.code == "0") {
                    it.data?.let {
                        if(!it.isEmpty()){
                            // Rows arrive as Gson LinkedTreeMap objects; a row {"F_DJBH":"X1"}
                            // posts "bx", while a missing or empty F_DJBH leaves "" and posts
                            // "wbx".
                            F_DJBH = (it.get(0) as LinkedTreeMap<String, String>)["F_DJBH"] ?: ""
                            var isWbx = F_DJBH.isEmpty()
                            if (isWbx) {
                                EventBus.getDefault().post(Event("wbx"))
                            } else {
                                if (!isWbx) {
                                    EventBus.getDefault().post(Event("bx"))
                                }
                            }
                        }else{
                            EventBus.getDefault().post(Event("wbx"))
                        }
                    } ?: let {
                        BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                        EventBus.getDefault().post(Event("wbx"))
                    }
                } else {
                    // A failed response shows its message and the not-found state, not an
                    // unregistered invoice.
                    showErrorToasty(
                        it.message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                    EventBus.getDefault().post(Event("error"))
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * 发票核验
     */
    fun commitVerifyTruth() {
        // Same guard order as commitCheckUp, adding total amount and invoice date; the request is
        // sent only when all four fields are non-empty.
        mInvoice.get()?.apply {
            if (TextUtils.isEmpty(fpdm)) {
                showToasty(getString(R.string.text_fpdm_empty))
                return
            }
            if (TextUtils.isEmpty(fphm)) {
                showToasty(getString(R.string.text_fphm_empty))
                return
            }
            if (TextUtils.isEmpty(totalMoney)) {
                showToasty(getString(R.string.text_total_money_empty))
                return
            }
            if (TextUtils.isEmpty(fp_date)) {
                showToasty(getString(R.string.text_kprq_empty))
                return
            }
            handleInvoiceVerifyTruth()
        }
    }

    private fun handleInvoiceVerifyTruth() {
        startGlobalLoading()
        httpLaunch({
            // Sends the whole current Invoice, or a blank one if the field holds null.
            mRepository.invoiceVerifyTruth(
                mInvoice.get() ?: Invoice()
            )?.let {
                if (it.code == "0") {
                    // Reads F_STATUS from dataMap in the first row of rowSetArray under
                    // SYS_IMAGE_TYPE_DATA; a missing F_STATUS becomes "".
                    it.data?.let {
                        //成功
                        val data = it
                            .getJSONObject("SYS_IMAGE_TYPE_DATA")
                            .getJSONArray("rowSetArray")
                            .get(0)
                        // The local proven shadows the field; this@CheckUpViewModule.proven below
                        // refers to the property.
                        val proven = (data as LinkedTreeMap<String, LinkedTreeMap<String, String>>)["dataMap"]
                            ?.get("F_STATUS") ?: ""
                        // F_STATUS "2" or "3" gives 0; any other value, for example "1" or "",
                        // gives 1.
                        this@CheckUpViewModule.proven = if (proven == "2" || proven == "3") 0 else 1

                        uiChange.showDialogEvent.value = this@CheckUpViewModule.proven
                    } ?: let {
                        showErrorToasty(
                            BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                        )
                    }
                } else {
                    // A non-"0" code only shows a toast and emits no dialog value, unlike a failed
                    // request, which emits 1 through errorCallback.
                    showErrorToasty(
                        it.message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            } ?: httpResultNull()
        }, errorCallback = {
            showToasty(
                it.message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)
            )
            uiChange.showDialogEvent.value = 1
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }
}
