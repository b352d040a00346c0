/*
 * Loads the bill list over Retrofit and publishes it through mBillDataList, which the Activity
 * observes. When a row is clicked, it sends a request for that bill and navigates to the
 * "/task/cqsl/gobook" route, passing the returned URL. mBillDataList serves as both the displayed
 * list and the lookup for the clicked position, so a click only works after a load has succeeded.
 * Both requests treat code "0" as success and show an error toast for anything else.
 */
package com.landalin.taskdispose.ui.cqsl

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.taskdispose.R
import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.http.response.BillData

/**
 * Implements ViewHolderOptCallback so the Activity can register it with the adapter's item
 * bindings.
 */
class CQSLApplyBillViewModule(private val mRetrofitClient: RetrofitClient) : BaseViewModel(), ViewHolderOptCallback {

    /**
     * Created lazily, on the first request build.
     */
    private val mModule : CQSLApplyBillModule by lazy { CQSLApplyBillModule() }

    /**
     * Only a successful response with non-null data sets this value, so failed loads leave the
     * previous list on screen.
     */
    val mBillDataList = MutableLiveData<List<BillData>>()

    fun startLoadBillData(isNeedDialog: Boolean) {
        // When isNeedDialog is true, the dialog started here is stopped in finallyCallback, which
        // pairs start and stop for each load.
        if (isNeedDialog) {
            startGlobalLoading()
        }
        val bean = mModule.buildApplyBillRequestBean()
        httpLaunch(
                {
                    val mBaseResponse = mRetrofitClient.mBillApi
                            .getCQSLApplyBillList(bean.toJson().toRequestJsonBody())
                    // A null response is passed to httpResultNull; the ?.apply that follows then
                    // does nothing.
                    mBaseResponse ?: httpResultNull()
                    mBaseResponse?.apply {
                        when(code) {
                            //请求成功获取数据
                            "0" -> {
                                data?.apply {
                                     // Setting this value triggers the Activity's observer, which
                                     // replaces the adapter data.
                                     mBillDataList.value = BillData
                                }?: showErrorToasty(BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                            }
                            else -> {
                                // Prefers the server's message and falls back to the generic
                                // unknown-error string.
                                showErrorToasty(message ?: BaseContext.getApplication()
                                        .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                            }
                        }
                    }
                }, finallyCallback = {
                    if (isNeedDialog) {
                        stopGlobalLoading()
                    }
                })
    }

    /**
     * position must be a valid index into the current list. If no list has been loaded yet, only
     * the travel data error toast is shown.
     */
    fun onClickGoToBook(position: Int){
        mBillDataList.value?.let {
            val billData = it[position]
            // The dialog is shown every time here, and the finallyCallback below always stops it.
            startGlobalLoading()
            val bean = mModule.buildTCSLRequestBean(billData)

            httpLaunch(
                    {
                        val mBaseResponse = mRetrofitClient.mBillApi.getSaCQSL(bean.toJson().toRequestJsonBody())
                        mBaseResponse ?: httpResultNull()
                        mBaseResponse?.apply {
                            when(code) {
                                //请求成功获取数据
                                "0" -> {
                                    data?.apply {
                                        // Routes to "/task/cqsl/gobook" with the response's URL
                                        // under the "URL" key; a null data block shows the
                                        // data-empty toast instead.
                                        ARouter.getInstance()
                                                .build("/task/cqsl/gobook")
                                                .withString("URL", URL)
                                                .navigation()
                                    }?: showErrorToasty(BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                                }
                                else -> {
                                    showErrorToasty(message ?: BaseContext.getApplication()
                                            .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                                }
                            }
                        }
                    }, finallyCallback = {
                stopGlobalLoading()
            })
        }?: showErrorToasty(getString(R.string.text_travel_data_error_desc))
    }
}
