/*
 * Holds the receipt screen's unit, archive type, cabinet number and its list of MailScan waybills.
 * Every setter except the one on sdjg notifies bindings. userId, unitId and zzjg are read from
 * EnvironmentPreference once, when the object is built.
 */
package com.landalin.work.response.mail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.R

/**
 * 文件管理-文件接收-扫描的二维码信息
 * data           运单页面数据列表
 * sdjg           数据单位 ID
 * sdjgmc         数据单位名称
 * dalx           档案类型
 * dalxmc         档案类型名称
 * kdgbh          快递柜编号
 */
class MailShowParam : BaseObservable() {
    var sdjg: String = ""
    var sdjgmc: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var dalx: String = "FW"
        set(value) {
            field = value
            notifyChange()
        }
    var dalxmc: String = BaseContext.application.getString(R.string.text_mail_dalx_service_platform)
        set(value) {
            field = value
            notifyChange()
        }
    var kdgbh: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var data: ObservableArrayList<MailScan> = ObservableArrayList()
    var intelligentCabinetDetail: IntelligentCabinetDetail? = null
    var userId = EnvironmentPreference.userID
    var unitId = EnvironmentPreference.unitID
    var zzjg = EnvironmentPreference.SA_ZZJG

    /**
     * Also returns true when data has no waybills, because all on an empty list is true.
     */
    fun isEmpty(): Boolean = data.all { it.isEmpty() }

    fun append(mailShowParam: MailShowParam) {
        sdjg = mailShowParam.sdjg
        sdjgmc = mailShowParam.sdjgmc
        dalx = mailShowParam.dalx
        dalxmc = mailShowParam.dalxmc
        // Assigns the other object's list by reference, so both share it afterwards; kdgbh and
        // intelligentCabinetDetail are not copied.
        data = mailShowParam.data
    }

    fun reset() {
        sdjg = ""
        sdjgmc = ""
        dalx = "FW"
        dalxmc = BaseContext.application.getString(R.string.text_mail_dalx_service_platform)
        kdgbh = ""
        // Clears the list in place, which also empties it for any MailShowParam sharing it through
        // append; intelligentCabinetDetail is left as is.
        data.clear()
    }
}
