/*
 * Wraps a PART_DATA_SETBean, created eagerly so its lists start empty, not null.
 */
package com.landalin.module_travelmanage.http.request

class SASLCCSQ_XCBGFLBean {

    var PART_DATA_SET = PART_DATA_SETBean()

}
