/*
 * Holds an optional list of SATYBXZFFLBean entries, null until assigned.
 */
package com.landalin.work.ui.loan.model.data.response

class JIDSBean {

    var SATYBX_ZFFL: List<SATYBXZFFLBean>?= null

}
