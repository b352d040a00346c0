/*
 * Data section of ItineraryApplyRequestBean: an edit status plus the SASLCCSQDJ form.
 */
package com.landalin.module_travelmanage.http.request

class DataBean {
    /**
     * FORMEDITSTATUS : E
     * SASLCCSQDJ : {}
     */
    var FORMEDITSTATUS: String? = null
    var SASLCCSQDJ: SASLCCSQDJBean? = null
}
