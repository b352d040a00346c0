/*
 * Builds the error handler for obtainSDJG: on any throwable it passes MAIL_ERROR_CODE and a null
 * list to the callback, when one is given, then shows a network-error toast.
 */
package com.landalin.work.ui.post

import com.landalin.basecode.ex.showErrorToasty
import com.landalin.work.R
import com.landalin.work.response.mail.AcquisitionOrganizationParam

internal fun MailApplicationViewModel.obtainSDJGFailure(
    resultCallBack: ((String?, MutableList<AcquisitionOrganizationParam>?) -> Unit)?
): (Throwable) -> Unit {
    return {
        resultCallBack?.invoke(MAIL_ERROR_CODE, null)
        showErrorToasty(getString(R.string.text_invoice_network_error))
    }
}
