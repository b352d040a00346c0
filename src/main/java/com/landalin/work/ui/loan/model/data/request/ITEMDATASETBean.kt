/*
 * Holds LoanAccount entries under the SATYBX_ZFFL key.
 */
package com.landalin.work.ui.loan.model.data.request

class ITEMDATASETBean {
    /**
     * Starts empty and can be filled in place.
     */
    var SATYBX_ZFFL: MutableList<LoanAccount> = ArrayList()
}
