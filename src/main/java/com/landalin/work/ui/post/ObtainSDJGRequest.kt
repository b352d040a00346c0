/*
 * Requests the organization list and routes the result. With code "0" and data present, the data
 * is base64-decoded and parsed with Gson into AcquisitionOrganizationParam items. A supplied
 * callback receives them with MAIL_SUCCESS_CODE; otherwise a list of exactly one sets sdjg and
 * sdjgmc as defaults. Missing data or another code reports MAIL_ERROR_CODE to the callback and
 * shows an error toast, while a null response goes to httpResultNull.
 */
package com.landalin.work.ui.post

import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.base64ToString
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.ParameterizedTypeIml
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.work.response.mail.AcquiringInstitutionParam
import com.landalin.work.response.mail.AcquisitionOrganizationParam

internal suspend fun MailApplicationViewModel.obtainSDJGRequest(
    resultCallBack: ((String?,MutableList<AcquisitionOrganizationParam>?) -> Unit)?,
    needLoad: Boolean
) {

    // 先查询是否有多个实施机构
    if (resultCallBack == null && needLoad) {
        startGlobalLoading()
    }
    val param = AcquiringInstitutionParam()
    api.getSDJG(param)?.let {

        if (it.code == "0") {
            it.data?.let {  encoded ->
                val json = encoded.base64ToString()
                // If decoding yields null, an empty JSON array is parsed instead, giving an empty
                // list.
                val list: MutableList<AcquisitionOrganizationParam> = Gson().fromJson(json ?: "[]",
                    ParameterizedTypeIml(
                        AcquisitionOrganizationParam::class.java))
                if(resultCallBack != null) {
                    resultCallBack.invoke(MAIL_SUCCESS_CODE, list)
                } else if(list.size == 1) { // 实施机构只有一个的情况给默认值
                    mShowData.sdjg = list[0].F_SDJGBH
                    mShowData.sdjgmc = list[0].F_SDJGMC
                }
            } ?: run {
                val msg = BaseContext.application.getString(R.string.text_baselibs_data_empty)
                resultCallBack?.invoke(MAIL_ERROR_CODE, null)
                // The empty-data resource is base64-decoded before display unless it is blank, in
                // which case the unknown-error text is shown.
                showErrorToasty(if (msg.isBlank()) getString(R.string.text_baselibs_unknow_error) else msg.base64ToString())
            }
        } else {
            val msg = it.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
            resultCallBack?.invoke(MAIL_ERROR_CODE, null)
            showErrorToasty(if (msg.isBlank()) getString(R.string.text_baselibs_unknow_error) else msg.base64ToString())
        }

    } ?: run {
        httpResultNull()
    }
}
