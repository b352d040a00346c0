/*
 * Holds the state for choosing an invoice's business type and uploading the result. bindIntent
 * reads the invoice JSON, the selected index and an id from the launching Intent. invoiceUpload
 * then writes the chosen type code onto the selected invoice, uploads the whole list and signals
 * success through LiveData. bindIntent must run before invoiceUpload, or the list and id are still
 * null.
 */
package com.landalin.module_collaborative.ui.business_type_select

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.module_collaborative.bean.ImageProcessingBean

class BusinessTypeSelectViewModel(private val mRepository: BusinessTypeSelectRepository) : BaseViewModel() {

    private var mInvoiceDataList: List<ImageProcessingBean.InvoiceDataBean>? = null

    /**
     * Index into the parsed invoice list; it is 0 when the Intent has no "selectNum" extra.
     */
    var mSelectNum: Int = 0
    var mSelectYWLXCode: String? = null
    private var mYXGUID: String? = null

    val mInvoiceUploadFinishesLiveData = MutableLiveData<Boolean>()

    fun bindIntent(intent: Intent) {
        val invoiceData = intent.getStringExtra("invoiceData")
        mSelectNum = intent.getIntExtra("selectNum", 0)
        mYXGUID = intent.getStringExtra("id")
        // Without the "invoiceData" extra the list stays null, and the upload later sends no rows.
        mInvoiceDataList = invoiceData?.let { Gson().fromJson(it, object :TypeToken<List<ImageProcessingBean.InvoiceDataBean>>(){}.type) }
        // Every parsed invoice gets F_ID set to the Intent's "id" value, even when that value is
        // null.
        mInvoiceDataList?.forEach {
            it.F_ID = mYXGUID
        }
    }

    fun invoiceUpload(){
        // Only the selected invoice gets the chosen business type; the whole list is uploaded
        val invoiceDataB = mInvoiceDataList?.getOrNull(mSelectNum)
        // An out-of-range index gives null here, so no invoice gets the code, but the upload still
        // runs.
        invoiceDataB?.F_FPYWLX = mSelectYWLXCode
        startGlobalLoading()
        httpLaunch({
            mRepository.invoiceUpload(mInvoiceDataList, mYXGUID)
            // This is reached only after the repository call returns without throwing, so this
            // path only ever emits true.
            mInvoiceUploadFinishesLiveData.value = true
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

}
