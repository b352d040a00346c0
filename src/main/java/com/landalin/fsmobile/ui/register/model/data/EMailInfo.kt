/*
 * Read-only holder for the getEMailInfo response, with empty-string defaults.
 */
package com.landalin.fsmobile.ui.register.model.data

class EMailInfo {

    val F_EMAIL: String = ""
    val F_NAME: String = ""
    val F_HRBH: String = ""
}
