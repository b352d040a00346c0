/*
 * Immutable pair of F_BH and F_MC, where equality compares both fields.
 */
package com.landalin.module_aiui.bean

data class CCMDSelectBeanItem(
    val F_BH: String,
    val F_MC: String
)
