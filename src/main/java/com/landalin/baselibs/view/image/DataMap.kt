/*
 * Immutable data class holding one image record's values, with full and thumbnail URLs and two
 * nested objects; every property is nullable, so readers must handle absent values.
 */
package com.landalin.baselibs.view.image

/**
 * Equality, hashing and copy cover every property, including the nested objects; the two date
 * fields are Long, but F_SIZE and F_THUMB_SIZE are strings and need parsing before arithmetic.
 */
data class DataMap(
    val F_CCFS: String?,
    val F_CHDATE: Long?,
    val F_CRDATE: Long?,
    val F_DA_SOURCE: String?,
    val F_DJGUID: String?,
    val F_DOCTYPE: String?,
    val F_SHZT: String?,
    val F_SYZT: String?,
    val F_EXT: String?,
    val F_GROUPID: String?,
    val F_ID: String?,
    val F_MC: String?,
    val F_OBJECTID: String?,
    val F_ORDER: String?,
    val F_SIZE: String?,
    val F_SOURCE: String?,
    val F_THUMB: String?,
    val F_THUMB_SIZE: String?,
    val F_USER: String?,
    val F_USERMC: String?,
    val F_YXGUID: String?,
    val SYS_IMAGE_FPTT: SYSIMAGEFPTT?,
    val SYS_IMAGE_INVOICE: SYSIMAGEINVOICE?,
    val imageThumbUrl: String?,
    val imageUrl: String?
)
