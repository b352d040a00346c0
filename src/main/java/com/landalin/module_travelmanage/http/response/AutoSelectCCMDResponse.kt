/*
 * Two nullable strings that outside code can read but only the class itself can set.
 */
package com.landalin.module_travelmanage.http.response

class AutoSelectCCMDResponse {
    var bh: String? = null
        private set
    var name: String? = null
        private set
}
