/*
 * Pairs a total count with a nullable list of LoanBill entries.
 */
package com.landalin.work.ui.loan.model.data.response

class LoanBillData(
     val ALLCOUNT: Int,
     val BillData: List<LoanBill>?
)
