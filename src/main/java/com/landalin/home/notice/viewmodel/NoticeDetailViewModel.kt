/*
 * Fetches a single notice by its GUID from the home API and publishes it through noticeDetail for
 * the view to observe. A global loading indicator is started before the request and stopped in
 * finallyCallback. Failures are reported as error toasts rather than through the LiveData.
 */
package com.landalin.home.notice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.home.http.HomeRetrofitClient
import com.landalin.home.notice.model.data.Notice

class NoticeDetailViewModel : BaseViewModel() {

    /**
     * This is only updated when the code is "0" and data is non-null, so a failed request keeps
     * whatever notice was shown before.
     */
    val noticeDetail: MutableLiveData<Notice> = MutableLiveData()

    //获取通知内容
    fun getNoticeDetail(GUID: String) {
        startGlobalLoading()
        httpLaunch({
            val noticeResult = HomeRetrofitClient.mHomeApi.getNoticeDetail(GUID)
            // If the API returns null, run is skipped and httpResultNull() handles the missing
            // result.
            noticeResult?.run {
                var data: Notice? = null
                // Any code other than "0" shows the server's message, or the generic unknown-error
                // text when message is null.
                if (code == "0") {
                    if (this.data != null) {
                        data = this.data
                        noticeDetail.value = data
                    } else {
                        showErrorToasty(
                            BaseContext.application.getString(
                                R.string.text_baselibs_data_empty
                            )
                        )
                    }
                } else {
                    showErrorToasty(
                        message ?: BaseContext.application.getString(
                            R.string.text_baselibs_unknow_error
                        )
                    )
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

}
