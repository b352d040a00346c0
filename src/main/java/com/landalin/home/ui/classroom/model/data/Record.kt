/*
 * Holds one course file entry from a course page, with every field kept as a String.
 */
package com.landalin.home.ui.classroom.model.data

data class Record(
    val downloadcount: String,
    val fileexplain: String,
    val fileid: String,
    val filename: String,
    val filepreviewurl: String,
    val filetype: String,
    val fileurl: String,
    val id: String,
    val unitid: String
)
