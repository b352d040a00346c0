/*
 * Holds detail row lists for a form. Three of the lists start empty and mutable, so rows can be
 * added directly without a null check.
 */
package com.landalin.module_travelmanage.http.request

import java.util.ArrayList

class ITEMDATASETBean {
    /**
     * SASLCCSQ_XCBGFL : []
     * SASLCCSQ_YSFYFTFL : []
     * SASLCCSQ_XCJHFL : [{"JHFYCBRLY":"mct","SourceGUID":"30EAE367470E91FD66A439F85A50AE4F","JHFYCBRS":"BM0019-0004"}]
     * SATYBX_ZFFL : []
     */
    var SASLCCSQ_XCBGFL: ArrayList<SASLCCSQ_XCBGFLBean> = ArrayList()
    var SASLCCSQ_YSFYFTFL: MutableList<SASLCCSQ_YSFYFTFLBean> = ArrayList()
    /**
     * Unlike the others, this list starts null and is read-only, so it must be assigned as a
     * whole.
     */
    var SASLCCSQ_XCJHFL: List<SASLCCSQ_XCJHFLBean>? = null
    var SATYBX_ZFFL: MutableList<SATYBX_ZFFLBean> = ArrayList()
}
