/*
 * Department row from the comquery lookup, carrying the five requested columns.
 */
package com.landalin.me.ui.grant.model.data

class GrantDept(val F_BH: String, val F_JC: String, val F_JS: Int, val F_MC: String, val F_MX: String) {
}
