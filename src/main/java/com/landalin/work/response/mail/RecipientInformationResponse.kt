/*
 * Two mutable holders whose properties all start null. data nests a
 * RecipientInformationResponseData, so a reader must null-check code, message, data and both of
 * data's fields.
 */
package com.landalin.work.response.mail

/**
 * One order's answer of SF/v1/placeOrder: its own result code and, when it was placed, the order.
 */
class RecipientInformationResponse {
    var code: String? = null
    var message: String? = null
    var data: RecipientInformationResponseData? = null
}

/**
 * A placed express order: the order id it was placed under (the application's bill number) and the
 * courier's track number.
 */
class RecipientInformationResponseData {
    var orderid: String? = null
    var mailno: String? = null
}
