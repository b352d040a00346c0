/*
 * Holds one bill row as eleven non-null strings; CQSLApplyBillResponseBean carries these rows in
 * its BillData list.
 */
package com.landalin.taskdispose.http.response

data class BillData(
    val F_CCMDMC: String,
    val F_DJBH: String,
    val F_GUID: String,
    val F_HRBH: String,
    val F_JE: String,
    val F_SQSY: String,
    val F_YWBMMC: String,
    val F_ZDSJ: String,
    val F_ZZJG_MC: String,
    val F_YWBM: String,
    val F_ZZJG: String
)
