/*
 * Models one bank card as an observable, serializable form object. UNITID, ZGBH, ZGMC and the
 * starting KHMC are read from EnvironmentPreference when the object is built. Setters that call
 * notifyChange refresh bound views, while KHYH, KHHSZD, KHHH, KHMC and ISGNYW change without
 * notifying.
 */
package com.landalin.me.ui.bankcard.model.data

import androidx.databinding.BaseObservable
import com.landalin.baselibs.preference.EnvironmentPreference
import java.io.Serializable
import kotlin.math.max

class Bankcard : BaseObservable(), Serializable {

    //卡号是否可见
    var numVisible = false
        set(value) {
            field = value
            // Notifying the whole object also refreshes cardNumShow, which has no setter of its
            // own.
            notifyChange()
        }

    //单位编号
    val UNITID = EnvironmentPreference.unitID

    //人员编号
    val ZGBH = EnvironmentPreference.SA_HRBH

    //人员名称
    val ZGMC = EnvironmentPreference.userCaption

    //员工账号
    var ZGZH = ""
        set(value) {
            field = value
            notifyChange()
        }

    //人员名称
    var KHMC = EnvironmentPreference.userCaption

    //开户银行
    var KHYH: String? = ""

    //开户银行名称
    var KHYHMC: String? = ""
        set(value) {
            field = value
            notifyChange()
        }

    //开户行索引地
    var KHHSZD: String? = ""

    //开户行所在地
    var KHHSZDMC: String? = ""
        set(value) {
            field = value
            notifyChange()
        }

    var KHHH: String? = ""

    //开户行
    var KHHHMC: String? = ""
        set(value) {
            field = value
            notifyChange()
        }

    var SFMR: String? = "0"
        set(value) {
            field = value
            notifyChange()
        }

    //是否是新纪录
    var isAdd = true
        set(value) {
            field = value
            notifyChange()
        }

    //是否是内网用户，1是0不是
    var ISGNYW = "1"

    //卡号不可见时只显示后4位，前面加“**** **** **** ”
    val cardNumShow: String
        get() {
            // When hidden, ZGZH "12345678" shows "**** **** **** 5678", and a number shorter than
            // four characters shows whole because max clamps the start at 0.
            return if (numVisible) ZGZH else {
                "**** **** **** ${
                    ZGZH?.substring(max(ZGZH!!.length - 4, 0))
                }"
            }
        }
}
