/*
 * Holds a list of key-value billing detail entries, empty by default.
 */
package com.landalin.work.response.mail

/**
 * description: 开式发票明细
 */
class MailBillingDetails {
    var data : List<MailBillingDetailsParams> = mutableListOf()
}
