/*
 * Copies the deposit number and order id from a LocalOrderData, and keeps the current mailno when
 * the incoming one is null or empty.
 */
package com.landalin.work.response.mail

/**
 * @property mailno     快递单号
 * @property depositumNo 寄存编号
 */
class OrderData {
    var mailno: String? = null
    var depositumNo: String = ""
    var orderId: String = ""

    fun convert(data: LocalOrderData) {
        depositumNo = data.depositumNo
        orderId = data.orderId
        //data.mailNo会有null的情况,若为null或空,则不覆盖
        if (data.mailNo.isNullOrEmpty().not()) {
            mailno = data.mailNo
        }
    }
}
