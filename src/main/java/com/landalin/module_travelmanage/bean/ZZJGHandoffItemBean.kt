/*
 * Models a three-level tree: a unit holds ZZJG items, and each ZZJG item holds YWBM items. The
 * setters are private, so code outside each class can read the values but cannot assign them. At
 * both levels that have one, hasChild is true only when the nested list is non-null and has at
 * least one element.
 */
package com.landalin.module_travelmanage.bean

class ZZJGHandoffItemBean {
    var UNIT_MC: String? = null
        private set
    var UNIT_ID: String? = null
        private set
    var ZZJG: List<ZZJGItemBean>? = null
        private set

    class ZZJGItemBean {
        var SA_ZZJG_MC: String? = null
            private set
        var SA_ZZJG: String? = null
            private set
        var YWBM: List<YWBMItemBean>? = null
            private set

        val hasChild: Boolean
            get() = YWBM != null && YWBM!!.isNotEmpty()
    }

    class YWBMItemBean {
        var SA_YWBM_MC: String? = null
            private set
        var SA_YWBM: String? = null
            private set
    }

    val hasChild: Boolean
        get() = ZZJG != null && ZZJG!!.isNotEmpty()
}
