/*
 * Builds a request selecting column F_QYWB from table SAZZJG where F_ZZJG matches, with ORDER left
 * empty.
 */
package com.landalin.me.ui.bankcard.model.data

class ForeignCoinStateReq(F_ZZJG: String) {
    //表名
    val TABN = "SAZZJG"

    //字段
    val COLS = "F_QYWB"

    //服务器方法WHERE，单引号转义后拼入
    val WHERE = " F_ZZJG='" + F_ZZJG.replace("'", "''") + "'"

    //服务器方法ORDER
    val ORDER = ""
}
