/*
 * Empty class used as the element type of PART_DATA_SETBean.SASLCCSQ_BGRYAPFZ.
 */
package com.landalin.module_travelmanage.http.request

class SASLCCSQ_BGRYAPFZBean {
}
