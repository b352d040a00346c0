/*
 * Suspending extension on MailApplicationViewModel that requests cabinet data from api with the
 * given JSON. A "0" code with data fills intelligentCabinetDetail, appends GUIDs and shows a
 * success toast. Missing data or another code sets failObtainCabinetData to true and shows an
 * error toast. A null response goes to httpResultNull.
 */
package com.landalin.work.ui.post

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.work.response.mail.IntelligentCabinetDetail

internal suspend fun MailApplicationViewModel.handleCabinetData( jsonObject: JSONObject) {
    api.obtainCabinetData(jsonObject)?.let {
        if ("0" == it.code) {
            if (it.data != null) {
                intelligentCabinetDetail.convert(it.data as IntelligentCabinetDetail)
                // An entry with no QR object or GUID adds an empty string rather than being
                // skipped.
                mAllScanList.addAll(intelligentCabinetDetail.dataList.map { it.qrCodeObject?.GUID ?: "" })
                showSuccessToasty("柜门已开")
            } else {
                val message = BaseContext.getApplication().getString(R.string.text_baselibs_data_empty)
                failObtainCabinetData.value = true
                showErrorToasty(message)
            }
        } else {
            val message = it.message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)
            failObtainCabinetData.value = true
            showErrorToasty(message)
        }
    } ?: httpResultNull()
}
