/*
 * Immutable transport option with a level and a parentId link.
 */
package com.landalin.module_travelmanage.bean

data class TransportItemBean(
    val id: Int,
    val level: Int,
    val parentId: Int,
    val name: String
)
