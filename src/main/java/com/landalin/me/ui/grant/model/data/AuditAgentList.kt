/*
 * Holds one page of agents together with the server's total count.
 */
package com.landalin.me.ui.grant.model.data

class AuditAgentList {
    var ALLCOUNT: Int? = null
    var UserData : List<Agent>? = null
}
