/*
 * Request parameters for loading one bill: caller-supplied djbh, guid and nodeId plus fixed flow
 * and model identifiers.
 */
package com.landalin.work.ui.entertain.model.data

class EntertainBillDetailsParams(var djbh: String, var guid: String, var nodeId: String) {
    val flowId = "SQ006"
    val pflowId = "SQ006"
    val mdlId = "SATYSQMODEL"

}
