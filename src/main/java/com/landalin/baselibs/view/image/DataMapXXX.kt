/*
 * Plain value record whose every field is nullable, so any absent entry is held as null.
 */
package com.landalin.baselibs.view.image

/**
 * Generated equals, hashCode and copy cover all fifteen properties.
 */
data class DataMapXXX(
    val F_ANGLE: Int?,
    val F_CHDATE: Long?,
    val F_CRDATE: Long?,
    val F_FPDM: String?,
    val F_FPHM: String?,
    val F_FPID: String?,
    val F_FPYZ: String?,
    val F_IMGID: String?,
    val F_JE: Double?,
    val F_JSHJ: Double?,
    val F_JYM: String?,
    val F_KPRQ: String?,
    val F_SE: Double?,
    val F_STATUS: String?,
    val F_TYPE: String?
)
