/*
 * Holds one file entry from an upload reply, with every field nullable.
 */
package com.landalin.fsmobile.ui.open.model.data

data class File(
    val file: String?,
    val filename: String?,
    val isupload: Boolean?,
    val type: Int?
)
