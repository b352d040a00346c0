/*
 * Holds an observable pair of flow fields, where each setter calls notifyChange() so bound views
 * refresh every property after any assignment.
 */
package com.landalin.billcommon.http.response

import androidx.databinding.BaseObservable

class AuditBusinessFlowResponse:BaseObservable() {
    var FLOW_BH:String?= null
        set(value) {
            field = value
            notifyChange()
        }
    var FLOW_MC:String?=null
        set(value) {
            field = value
            notifyChange()
        }
}
