/*
 * Pairs a required JBDSBean with an optional JIDSBean; both can be reassigned.
 */
package com.landalin.work.ui.loan.model.data.response

class LoanBillDetails(var JBDS: JBDSBean,
                      var JIDS: JIDSBean?) {
}
