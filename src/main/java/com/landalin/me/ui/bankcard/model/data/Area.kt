/*
 * Holds one area node whose Child list nests sub-areas and may be null; toString returns name for
 * display.
 */
package com.landalin.me.ui.bankcard.model.data

data class Area(
    val Child: List<Area>?,
    val acronym: String,
    val fullname: String,
    val id: String,
    val name: String,
    val pid: String,
    val qyxz: String,
    val sortLetters: String,
    val spellName: String,
    val level: String
) {
    override fun toString(): String {
        return name
    }
}
