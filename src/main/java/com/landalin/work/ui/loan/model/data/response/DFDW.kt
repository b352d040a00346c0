/*
 * Mutable holder of three strings, each empty until assigned.
 */
package com.landalin.work.ui.loan.model.data.response

class DFDW {
    var F_SFMR: String=""//是否默认"1"
    var F_DWBH: String=""//单位编号"0001"
    var F_DWMC: String=""//单位名称"****公司"

}
