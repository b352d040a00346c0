/*
 * Holds two group lists for a form; both stay null until assigned.
 */
package com.landalin.module_travelmanage.http.request

class PARTDATASETBean {
    var SASLCCSQ_XCJHFZ: List<SASLCCSQXCJHFZBean>? = null
    var SASLCCSQ_RYAPFZ: List<SASLCCSQRYAPFZBean>? = null

    /**
     * SASLCCSQ_XCJHFZ : [{"sqr":""}]
     * SASLCCSQ_RYAPFZ : []
     */
}
