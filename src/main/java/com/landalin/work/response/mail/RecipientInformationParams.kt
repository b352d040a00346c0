/*
 * Sender and recipient details for a mail order, plus its order list. The plain fields do not
 * notify bindings on their own. Only convert refreshes bindings.
 */
package com.landalin.work.response.mail

import androidx.databinding.BaseObservable

class RecipientInformationParams : BaseObservable() {
    var jCompany: String = "" //寄件方公司名
    var jContact: String = "" //寄件人姓名
    var jTel: String = "" // 寄件人电话
    var jAddress: String = "" //寄件人地址
    var dContact: String = "" //收件人姓名
    var dTel: String = "" //收件人电话
    var dAddress: String = "" //收件人地址
    var remark: String = "" // 邮寄备注信息
    var sDJGBH: String = "" //单位编号
    var yGBH: String = "" //员工GUID
    var orderData: MutableList<OrderData> = ArrayList()
    var sDGBH: String = ""
    var sendStartTime: String? = ""

    fun convert(data: RecipientInformationParams) {
        dAddress = data.dAddress
        dContact = data.dContact
        dTel = data.dTel
        jAddress = data.jAddress
        jCompany = data.jCompany
        jContact = data.jContact
        jTel = data.jTel
        sDGBH = data.sDGBH
        sDJGBH = data.sDJGBH
        yGBH = data.yGBH
        // A single notification after all copies refreshes bound views once; remark, orderData and
        // sendStartTime are not copied.
        notifyChange()
    }
}
