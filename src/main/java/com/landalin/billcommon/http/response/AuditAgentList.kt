/*
 * Holds a total count alongside a nullable list of agent entries.
 */
package com.landalin.billcommon.http.response

class AuditAgentList {
    var ALLCOUNT: Int?=null
    var UserData: MutableList<AuditAgentResponse>?=null
}
