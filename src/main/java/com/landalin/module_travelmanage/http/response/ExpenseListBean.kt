/*
 * Models a list result as a count plus an optional list of rows whose fields are all nullable
 * strings, every one a mutable var defaulting to null.
 */
package com.landalin.module_travelmanage.http.response

class ExpenseListBean {

    /**
     * Defaults to 0 and is stored separately from BillData, so it need not equal that list's size.
     */
    var ALLCOUNT = 0

    var BillData: List<BillDataBean>? = null

    class BillDataBean {
        var F_BXDJZT: String? = null


        var F_BXD_DSGUID: String? = null


        var F_CCXS_MC: String? = null


        var F_DJBH: String? = null


        var F_DJZT: String? = null

        var F_GSJE: String? = null


        var F_GUID: String? = null


        var F_ISDGYSUNIT: String? = null


        var F_IS_FLOW: String? = null

        var F_JE: String? = null
        var F_SFBG: String? = null
        var F_SFCB: String? = null
        var F_SFTGSP: String? = null


        var F_SQSY: String? = null


        var F_SY: String? = null


        var F_YWBM: String? = null


        var F_YWLX: String? = null


        var F_ZDSJ: String? = null

        var F_ZFJE: String? = null


        var F_ZZJG: String? = null


        var F_ZZJG_MC: String? = null


    }
}
