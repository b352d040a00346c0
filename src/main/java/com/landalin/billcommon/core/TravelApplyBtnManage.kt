/*
 * Works out which action buttons a travel application form shows, from its status string, a
 * pending-change flag, the linked reimbursement status and a review GUID. getBtnStatus packs the
 * result into an Int bitmask that checkBtnVisibility tests, while btnStatusCheck applies the same
 * rules to a TravelApplyBtnStatus object. btnStatusCheck also lets status "1" show QYD when
 * ydStatus and ydFlag are both "1". Both methods read EnvironmentPreference.SA_QYSLFY on every
 * call.
 */
package com.landalin.billcommon.core

import android.text.TextUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.bean.TravelApplyBtnStatus

object TravelApplyBtnManage {
    /**
     * Each constant is a distinct power of two, so each button owns one bit and the buttons can be
     * combined with or.
     */
    const val BTN_SUBMIT = 2
    const val BTN_QBX = 4
    const val BTN_QBG = 8
    const val BTN_QYD = 16
    const val BTN_QSQ = 32

    /**
     * 获取差旅申请单按钮状态，通过按指定规则对不同按钮状态的逻辑或运算得到
     * @param sqdStatus             申请单状态
     * @param sfbg                  是否存在未处理的变更单
     * @param bxStatus              关联报销单的状态
     * @param bxdDSGUID             最新一版报销单大审guid
     */
    @JvmStatic
    fun getBtnStatus(sqdStatus: String?, sfbg: String?, bxStatus: String? = "0", bxdDSGUID: String? = ""): Int {
        val sa_qyslfy = EnvironmentPreference.SA_QYSLFY
        var btnStatus = 0

        // Worked case: with status "3", an empty bxdDSGUID and SA_QYSLFY "1", the result is
        // 4|32|8|16 = 60, and the later clearing step leaves it unchanged.
        if ("0" == sqdStatus) {
            btnStatus = btnStatus or BTN_SUBMIT
            if ("1" == sfbg) btnStatus = btnStatus or BTN_QBG
        } else if ("1" == sqdStatus) {
            btnStatus = btnStatus or BTN_QSQ
        } else if ("3" == sqdStatus) {
            btnStatus = btnStatus or BTN_QBX or BTN_QSQ
            if (TextUtils.isEmpty(bxdDSGUID)) {//如果差旅申请单已提交至大审，则不能再选择其他行程
                btnStatus = btnStatus or BTN_QBG
                //签约按行程时显示签约按钮
                if ("1" == sa_qyslfy) btnStatus = btnStatus or BTN_QYD
            }
        }

        // This step runs after the bits are set and can only clear QBX and QSQ. Example: with
        // SA_QYSLFY "0", status "3" and bxStatus "2", the value 44 becomes 8.
        if ("1" != sqdStatus) {//非生成状态的单据
            if ("1" == sa_qyslfy) {//签约按行程
                if (!TextUtils.isEmpty(bxdDSGUID)) btnStatus = btnStatus and BTN_QBX.inv() and BTN_QSQ.inv()
            } else {//签约按申请单
                // A null, empty or "0" bxStatus leaves the bits as they are.
                if (!TextUtils.isEmpty(bxStatus) && "0" != bxStatus) btnStatus = btnStatus and BTN_QBX.inv() and BTN_QSQ.inv()
            }
        }
        return btnStatus
    }

    @JvmStatic
    fun btnStatusCheck(
            sqdStatus: String?, sfbg: String?, ydStatus: String?, ydFlag: String?,
            bxStatus: String? = "0", bxdDSGUID: String? = ""
    ): TravelApplyBtnStatus {
        val btnStatus = TravelApplyBtnStatus()
        val sa_qyslfy = EnvironmentPreference.SA_QYSLFY //参数控制签约弹窗绑定的行程 [1：申请单只能绑定一个行程；0：申请单可以绑定多个行程]
        val isSpSingleLine = "1" == sa_qyslfy
        val isSqdzt0 = "0" == sqdStatus
        val isSqdzt1 = "1" == sqdStatus
        val isSqdzt3 = "3" == sqdStatus
        if (isSqdzt0) {//状态等于0
            btnStatus.isShowSubmit = true
            if ("1" == sfbg) btnStatus.isShowQBG = true
        } else if (isSqdzt1) {//状态等于1
            btnStatus.isShowQSQ = true
            // getBtnStatus has no equivalent of this case, so the two methods can differ for
            // status "1".
            if ("1" == ydStatus && "1" == ydFlag) {
                //申请单只能绑定一个行程时显示签约按钮
                if (isSpSingleLine) btnStatus.isShowQYD = true
            }
        } else if (isSqdzt3) {//状态等于3
            btnStatus.isShowQBX = true
            btnStatus.isShowQSQ = true
            if (TextUtils.isEmpty(bxdDSGUID)) {//如果差旅申请单已提交至大审，则不能再选择其他行程
                btnStatus.isShowQBG = true
                //申请单只能绑定一个行程时显示签约按钮
                if (isSpSingleLine) btnStatus.isShowQYD = true
            }
        }

        if (!isSqdzt1) {//非生成状态的单据
            if (isSpSingleLine) {//签约按行程
                if (!TextUtils.isEmpty(bxdDSGUID)) {
                    btnStatus.isShowQBX = false
                    btnStatus.isShowQSQ = false
                }
            } else {//签约按申请单
                if (!TextUtils.isEmpty(bxStatus) && "0" != bxStatus) {
                    btnStatus.isShowQBX = false
                    btnStatus.isShowQSQ = false
                }
            }
        }

        //判断是否显示按钮
        btnStatus.isNeedShowBtn = if (btnStatus.isShowSubmit || btnStatus.isShowQBG || btnStatus.isShowQBX || btnStatus.isShowQSQ || btnStatus.isShowQYD) true else false
        return btnStatus
    }

    @JvmStatic
    fun checkBtnVisibility(btnStatus: Int, btn: Int): Boolean {
        // This is true if any bit of btn is set, so a combined mask checks whether any one of
        // those buttons is shown.
        return (btnStatus and btn) != 0
    }
}
