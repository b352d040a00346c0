/*
 * Wraps LoanBillDetailsParams under the params field as the outer request body.
 */
package com.landalin.work.ui.loan.model.data.request

class RequestParams(val params: LoanBillDetailsParams)
