/*
 * Pairs a card id with its encrypt code; the class is open so request types can extend it.
 */
package com.landalin.baselibs.http.request

open class InvoiceCard {
    var card_id: String = ""
    var encrypt_code: String = ""
}
