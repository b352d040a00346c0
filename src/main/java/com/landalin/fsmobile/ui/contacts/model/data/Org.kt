/*
 * An organization row in OrgReq's page; OrgNav is built from it.
 */
package com.landalin.fsmobile.ui.contacts.model.data

class Org {
    val id: String = ""
    val js: String? = null
    val mx: String? = null
    val isDepartment: String = ""
    val name: String = ""
}
