/*
 * Builds the finishing step for obtainSDJG, which stops loading only in the case where
 * obtainSDJGRequest started it: no callback and needLoad true.
 */
package com.landalin.work.ui.post

import com.landalin.work.response.mail.AcquisitionOrganizationParam

internal fun MailApplicationViewModel.obtainSDJGFinally(
    resultCallBack: ((String?, MutableList<AcquisitionOrganizationParam>?) -> Unit)?,
    needLoad: Boolean
): () -> Unit {
    return {
        if(resultCallBack == null && needLoad) {
            stopGlobalLoading()
        }
    }
}
