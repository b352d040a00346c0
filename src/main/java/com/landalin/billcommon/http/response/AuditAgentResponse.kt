/*
 * Holds one agent's email, name, phone and identifier fields as nullable strings.
 */
package com.landalin.billcommon.http.response

class AuditAgentResponse {
    var EMAIL: String?=null
    var HRBH: String?=null
    var NAME: String?=null
    var PHONE: String?=null
    var USER: String?=null
}
