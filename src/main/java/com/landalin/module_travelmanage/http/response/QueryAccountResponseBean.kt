/*
 * Open class of ten mutable nullable strings; being open, it can be subclassed to reuse these
 * fields and add more.
 */
package com.landalin.module_travelmanage.http.response

open class QueryAccountResponseBean {
    var F_KHHH: String? = null
    var F_KHYH: String? = null
    var F_KHMC: String? = null
    var F_KHHH_MC: String? = null
    var F_KHHSZD: String? = null
    var F_KHHSZD_MC: String? = null
    var F_KHYH_MC: String? = null
    var F_ZGBH: String? = null
    var F_ZGMC: String? = null
    var F_ZGZH: String? = null
}
