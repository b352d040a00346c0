/*
 * Holds two typed row lists; both start empty, never null.
 */
package com.landalin.module_travelmanage.http.request

class PART_DATA_SETBean {
    var SASLCCSQ_BGRYAPFZ:List<SASLCCSQ_BGRYAPFZBean> = arrayListOf()
    var SASLCCSQ_BGXCJHFZ:List<SASLCCSQ_BGXCJHFZBean> = arrayListOf()
}
