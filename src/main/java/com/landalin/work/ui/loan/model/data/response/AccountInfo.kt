package com.landalin.work.ui.loan.model.data.response

/**
 * Response bean with every bank field defaulting to an empty string; selected is client-side list
 * state, not a server value.
 */
class AccountInfo {
    val F_KHHH      : String="" //开户行号
    val F_KHHH_MC   : String="" //开户行
    val F_KHHSZD    : String="" //开户行所在地
    val F_KHHSZD_MC : String="" //开户行所在地名称
    val F_KHMC      : String="" //开户名称
    val F_KHYH      : String="" //开户银行
    val F_KHYH_MC   : String="" //银行名称
    val F_ZGBH      : String="" //职工编码
    val F_ZGMC      : String="" //职工名称
    val F_ZGZH      : String="" //职工账号
    var selected    : Boolean=false
}
