/*
 * Built from an Org by copying name, id and isDepartment; F_JS and F_MX keep their empty-string
 * defaults.
 */
package com.landalin.fsmobile.ui.contacts.model.data

class OrgNav {
    var F_MC: String = ""
    var F_JS: String? = ""
    var F_MX: String = ""
    var F_ZZJG: String = ""
    var isDepartment: String = ""

    constructor(org: Org) {
        F_MC = org.name
        F_ZZJG = org.id
        isDepartment = org.isDepartment
    }

}
