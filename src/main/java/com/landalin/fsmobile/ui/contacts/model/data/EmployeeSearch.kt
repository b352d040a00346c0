/*
 * A search-result row; Employee's constructor copies all of it except F_BM and F_ZZJG.
 */
package com.landalin.fsmobile.ui.contacts.model.data

class EmployeeSearch(
    val F_BM: List<FBM>,
    val F_EMIAL: String,
    val F_HRBH: String,
    val F_NAME: String,
    val F_Phone: String,
    val F_ZGBH: String,
    val F_ZZJG: String
)
