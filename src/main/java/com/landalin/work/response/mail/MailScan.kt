/*
 * Holds one waybill's scan state for file receipt: waybill number, expected copy count, scanned QR
 * code details, a supplementary-scan counter, error text and a check flag. The setters on bound
 * fields call notifyChange so data-bound views refresh, while scanList, status, addNewNum and the
 * two string lists change without notifying. The formatting methods fill string resources through
 * BaseContext.application, so the application context must be set before they run.
 */
package com.landalin.work.response.mail

import androidx.databinding.BaseObservable
import com.landalin.basecode.BaseContext
import com.landalin.work.R
import java.io.Serializable

/**
 * 文件管理-文件接收-扫描数据
 */
class MailScan : BaseObservable(), Serializable {
    // 运单号
    var trackNumber: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    // 应收份数
    var applicationNumber: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    // 二维码集合
    var scanList: MutableList<MailScanDetail> = mutableListOf()

    // 补扫二维码计数
    var supplementaryScanning: Int = 0
        set(value) {
            field = value
            notifyChange()
        }
    var addNewNum = 0
    var status: Status = Status.DEFAULT

    // 错误信息
    var sqsy: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var check: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }

    /** 新增/补扫各种状态数量*/
    var addNewSupplementaryNum : Int = 0
    var supplementaryScanList : MutableList<String> = mutableListOf()
    var failList : MutableList<String> = mutableListOf()


    /**
     * An empty trackNumber puts the unscanned resource text into the template instead of the
     * number.
     */
    fun trackNumber(): String = String.format(
        BaseContext.application.getString(R.string.text_mail_courier_number),
        if (trackNumber != "") trackNumber else BaseContext.application.getString(R.string.text_mail_unscan)
    )

    /**
     * Counts the entries in scanList, so three scanned details give "3" in the template.
     */
    fun scanNumber(): String = String.format(
        BaseContext.application.getString(R.string.text_mail_already_scan_with_num),
        "${scanList.size}"
    )

    fun applicationNumber(): String = String.format(
        BaseContext.application.getString(R.string.text_mail_application_num),
        if (applicationNumber != "") applicationNumber else ""
    )

    fun supplementaryScanning(): String = String.format(
        BaseContext.application.getString(R.string.text_mail_supplementaryScanning_num),
        supplementaryScanning
    )

    /**
     * Only scanList decides emptiness, even when a track number is set, and MailShowParam.isEmpty
     * builds on it.
     */
    fun isEmpty(): Boolean = scanList.size == 0


}
