/*
 * Keeps just the F_BH and F_MC pair of a department row.
 */
package com.landalin.me.ui.grant.model.data

class GrantDeptItem(val F_BH: String, val F_MC: String) {
}
