/*
 * Builds and manages the list of invoice beans shown on a detail screen, held in
 * mRepository.mIdentifyResult. The list is filled in one of three ways: from card invoices fetched
 * through wxApi (each converted to an FInvoiceBean, with its PDF downloaded), from identifying
 * image paths, or from a JSON string passed in. The list is then uploaded, modified in the cloud,
 * or inserted into the local database, and an EventBus refresh is posted. The mUploadCloud flag
 * chooses upload or modify, and mAlreadyUploadResource holds a serialized snapshot used to detect
 * edits on back press. patchGetInvoiceInfo must run before uploadCloudImage, because it fills
 * patchUpdateReq, which is later narrowed to the invoices that uploaded successfully.
 */
package com.landalin.invoice.ui.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dbflow5.config.FlowManager
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.request.InvoiceCard
import com.landalin.baselibs.http.request.InvoicePathGetReq
import com.landalin.baselibs.http.request.InvoiceStatusPatchUpdateReq
import com.landalin.baselibs.http.response.InvoiceInfoBase
import com.landalin.baselibs.http.response.InvoiceListResult
import com.landalin.invoice.INVOICE_TYPE_E_COMMON_VAT
import com.landalin.invoice.R
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.db.pan_invoice
import com.landalin.invoice.http.RetrofitClient
import com.landalin.invoice.utils.INVOICE_LIST_REFRESH
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.utils.safeDispose

open class InvoiceDetailViewModel(private val mRepository: InvoiceDetailRepository) : BaseViewModel() {

    val mUploadSuccess = SingleLiveEvent<String>()
    val mIdentifyBackPress = SingleLiveEvent<Any>()
    val mCloudDataChanged = SingleLiveEvent<Any>()

    /**
     * Set true when patchGetInvoiceInfo starts; set false either on an error code, or once every
     * PDF download has ended and at least 3 s have passed since start.
     */
    val showPdfDownLoading = MutableLiveData<Boolean>()

    private var patchUpdateReq = InvoiceStatusPatchUpdateReq()
    /**
     * Throws IllegalStateException if read before patchGetInvoiceInfo sets it; handDownloadEvent
     * reads it only for downloads started after it is set.
     */
    var time by Delegates.notNull<Long>()

    /**
     * True sends the click to uploadCloudImage for new data; false sends it to modifyCloudImage to
     * edit data that already exists.
     */
    var mUploadCloud = false

    /**
     * Counts finished PDF downloads, successful or failed, across the ViewModel's life; it is
     * never reset.
     */
    private val count = AtomicInteger()

    /**
     * Gets an access token, then requests invoice details for the cards; a missing token is sent
     * as an empty string. The callback runs before the downloads finish, so each bean's imgePath
     * is filled in later.
     */
    fun patchGetInvoiceInfo(list: List<InvoiceCard>, method: (List<FInvoiceBean>) -> Unit) {
        mUploadCloud = true
        showPdfDownLoading.postValue(true)
        time = System.currentTimeMillis()
        httpLaunch {
            val accessToken = RetrofitClient.mInvoiceApi.getAccessToken().data?.Access_Token
            (RetrofitClient.wxApi.patchGetInvoiceInfo(
                accessToken ?: "",
                InvoicePathGetReq(list)
            ) as InvoiceListResult?)?.let {
                if (it.errcode == 0) {
                    patchUpdateReq.invoice_list = list
                    // The openid is taken from the first returned item only and used for the whole
                    // lock request.
                    patchUpdateReq.openid = it.item_list[0].openid
                    patchUpdateReq.reimburse_status = "INVOICE_REIMBURSE_LOCK"


                    // Returned items are paired with the request cards by position, so
                    // item_list[index] takes the encrypt_code of list[index].
                    it.item_list.forEachIndexed { index, invoice ->
                        mRepository.mIdentifyResult.add(
                            convert(
                                invoice,
                                list[index].encrypt_code
                            )
                        )
                        downloadPdf(invoice.user_info.pdf_url, mRepository.mIdentifyResult[index])
                    }

                    method(mRepository.mIdentifyResult)
                } else {
                    showPdfDownLoading.postValue(false)
                    finishActivity()
                    ToastyUtils.showError(it.errmsg)
                }

            }
        }
    }

    /**
     * Saves into the app's external files directory under download/wxInvoicePdf. Error and
     * completion both dispose the subscription and call handDownloadEvent, so a failed PDF still
     * counts toward hiding the loading state.
     */
    private fun downloadPdf(pdfUrl: String, invoice: FInvoiceBean) {
        var task: Disposable? = null
        val downloadTask = Task(
            pdfUrl,
            savePath = BaseContext.application.getExternalFilesDir("")?.absolutePath + "/download/wxInvoicePdf"
        )
        task = downloadTask.download()
            .subscribeBy(onError = {
                it.printStackTrace()
                task?.safeDispose()
                handDownloadEvent()
            }, onComplete = {
                invoice.imgePath = downloadTask.file().absolutePath
                task?.safeDispose()
                handDownloadEvent()
            })
    }

    /**
     * Hides loading no earlier than 3 s after the start. For example, if all downloads end 1200 ms
     * after time, diff is 1800 and loading hides after 1.8 s more; a negative diff makes delay
     * return at once.
     */
    private fun handDownloadEvent() {
        if (count.incrementAndGet() == mRepository.mIdentifyResult.size) {
            viewModelScope.launch {
                val diff = 3000 + time - System.currentTimeMillis()
                delay(diff)
                showPdfDownLoading.postValue(false)
            }
        }
    }

    /**
     * billing_time is in seconds, so it is multiplied by 1000 for the formatter. Amounts arrive as
     * integer cents and are divided by 100, so a fee of 12345 becomes "123.45".
     */
    private fun convert(wxInvoice: InvoiceInfoBase, encrypt_code: String): FInvoiceBean {
        val bean = FInvoiceBean()
        bean.F_FPTYPE = INVOICE_TYPE_E_COMMON_VAT
        //票据代码
        bean.F_FPDM = wxInvoice.user_info.billing_no
        //票据号码
        bean.F_FPHM = wxInvoice.user_info.billing_code
        //校验码
        bean.F_JYM = wxInvoice.user_info.check_code
        //开票日期
        bean.F_KPRQ =
            SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(wxInvoice.user_info.billing_time.toLong() * 1000)
        //金额
        bean.F_JE = BigDecimal(wxInvoice.user_info.fee_without_tax).divide(BigDecimal(100))
            .toString()
        //购方名称
        bean.F_GFMC = wxInvoice.user_info.title
        //购方税号
        bean.F_GFSH = wxInvoice.user_info.buyer_number
        //销方名称
        bean.F_XFMC = wxInvoice.payee
        //销方税号
        bean.F_XFSH = wxInvoice.user_info.seller_number
        //总金额
        bean.F_JSHJ = BigDecimal(wxInvoice.user_info.fee).divide(BigDecimal(100)).toString()
        //税额
        bean.F_SE = BigDecimal(wxInvoice.user_info.tax).divide(BigDecimal(100)).toString()
        bean.createTime = TimeUtils.simpleDateToFormat("yyyy-MM-dd")
        bean.imageFormat = ".pdf"
        bean.encryptCode = encrypt_code
        return bean
    }

    val mUploadCloudClick = BindingCommand<View.OnClickListener>(BindingAction {
        if (mUploadCloud) {
            uploadCloudImage()
        } else {
            modifyCloudImage()
        }
    })

    /**
     * Keeps only the request invoices whose encrypt_code matches an uploaded bean. For example, if
     * A, B and C were fetched and A and C uploaded, only A and C are locked. The call's response
     * is not read.
     */
    private fun patchUpdateInvoiceStatus() {
        val encryptCodeList = mRepository.mUploadSuccess.map {it.encryptCode}
        val updateList = patchUpdateReq.invoice_list.filter { encryptCodeList.contains(it.encrypt_code) }
        if (updateList.isNotEmpty()) {
            patchUpdateReq.invoice_list = updateList
            launch {
                val accessToken = RetrofitClient.mInvoiceApi.getAccessToken().data?.Access_Token
                RetrofitClient.wxApi.patchUpdateInvoiceStatus(
                    accessToken ?: "",
                    patchUpdateReq
                )

            }
        }
    }

    /**
     * After the repository update callback, shows success, posts a list refresh and closes the
     * screen.
     */
    fun modifyCloudImage() {
        launch {
            mRepository.onUpdateInvoice {
                ToastyUtils.showSuccess(getString(R.string.text_head_upload_success))
                sendRefreshMessage()
                finishActivity()
            }
        }
    }

    /**
     * After uploading, locks the uploaded invoices. If any image failed, the repository's error
     * text is emitted through mUploadSuccess and the screen stays open; otherwise it finishes.
     */
    private fun uploadCloudImage() {
        launch {
            mRepository.uploadCloud {
                patchUpdateInvoiceStatus()
                if (!mRepository.isAllImageUploaded()) {
                    mUploadSuccess.value = mRepository.getErrorInfo()
                } else {
                    ToastyUtils.showSuccess(getString(R.string.text_head_upload_success))
                    sendRefreshMessage()
                    finishActivity()
                }
            }
        }
    }


    fun getInvoiceCount() = mRepository.mIdentifyResult.size

    fun getSuccessInfoArray() = mRepository.mIdentifyResult

    /**
     * The first block adds an error bean for each path, and the second loads identification
     * results; both hand the whole list to method. mUploadCloud is set right away, without waiting
     * for either block.
     */
    fun identifyImage(paths: List<String>, method: (List<FInvoiceBean>) -> Unit) {
        launch({
            mRepository.mIdentifyResult.addAll(paths.map { mRepository.identifyErrorBean(it) })
            method(mRepository.mIdentifyResult)
        }) {
            mRepository.loadIdentifyResult(paths)
            method(mRepository.mIdentifyResult)
        }
        mUploadCloud = true
    }


    /**
     * Saves the parsed list's serialized form as the snapshot for change checks. first() throws on
     * an empty array. A status of 0 on the first bean selects the upload path.
     */
    fun formatInvoice(s: String, function: (List<FInvoiceBean>) -> Unit) {
        mRepository.mIdentifyResult = JSONArray.parseArray(s, FInvoiceBean::class.java)
        mRepository.mAlreadyUploadResource = JSONObject.toJSONString(mRepository.mIdentifyResult)

        if (mRepository.mIdentifyResult.first().status == 0) {
            mUploadCloud = true
        }
        function(mRepository.mIdentifyResult)
    }

    /**
     * With a snapshot, any edit raises mCloudDataChanged, and no edit just finishes. Without a
     * snapshot, a non-empty list raises mIdentifyBackPress. Otherwise nothing happens.
     */
    fun onBackPressAction() {
        if (mRepository.mAlreadyUploadResource.isNotEmpty()) {
            if (JSONObject.toJSONString(mRepository.mIdentifyResult) != mRepository.mAlreadyUploadResource) {
                mCloudDataChanged.call()
            } else {
                finishActivity()
            }
        } else if (mRepository.mIdentifyResult.isNotEmpty()) {
            mIdentifyBackPress.call()
        }
    }

    /**
     * Runs only when no snapshot exists, that is, for data not loaded through formatInvoice; all
     * beans are inserted in one transaction.
     */
    fun insert2DataBase() {
        if (mRepository.mAlreadyUploadResource.isEmpty()) {

            FlowManager.getDatabase(pan_invoice::class.java).executeTransaction {
                FlowManager.getModelAdapter(FInvoiceBean::class.java)
                    .insertAll(mRepository.mIdentifyResult, it)
            }
            sendRefreshMessage()
            finishActivity()
        }
    }

    private fun sendRefreshMessage() {
        EventBus.getDefault().post(INVOICE_LIST_REFRESH)
    }


    /**
     * An index at or past the list size is ignored.
     */
    fun removeItem(index: Int) {
        if (mRepository.mIdentifyResult.size > index)
            mRepository.mIdentifyResult.removeAt(index)
    }

}
