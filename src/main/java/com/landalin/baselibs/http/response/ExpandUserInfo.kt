/*
 * Holds five nullable user profile strings that outside code can only read because the setters are
 * private, so each stays null unless filled from inside or by reflection.
 */
package com.landalin.baselibs.http.response

class ExpandUserInfo {
    var F_EMAIL: String? = null
        private set
    var F_HRBH: String? = null
        private set
    var F_IM_PASSWORD: String? = null
        private set
    var F_IM_USERID: String? = null
        private set
    var F_NAME: String? = null
        private set
}
