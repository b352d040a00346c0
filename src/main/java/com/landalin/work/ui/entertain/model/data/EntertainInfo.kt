/*
 * Read-only record of one entertain bill's fields. f_DJBH through f_ZDSJ, plus f_GUID, are
 * nullable strings. The other strings, from f_BZ onward, are declared non-null. The Double amounts
 * and Int counts cannot be null either.
 */
package com.landalin.work.ui.entertain.model.data

class EntertainInfo (val f_DJBH: String?,
                val f_SQSY: String?,
                val f_WB_JE: Double,
                val f_JYBZ: String?,
                val f_DJZT: String?,
                val f_ZDSJ: String?,
                val f_GUID: String?,
                val f_JE: Double,
                val f_BZ: String,
                val f_PTRS: Int,
                val f_RS: Int,
                val f_WB_BZJE: Double,
                val f_WB_JSJE: Double,
                val f_YWBM: String,
                val f_YWBMMC: String,
                val f_ZDDD: String,
                val f_ZDDX: String,
                val f_ZDLB: String,
                val f_ZDXS: String,
                val f_ZZJG: String,
                val f_ZZJG_MC: String)
