/*
 * Immutable record for one wake-up result entry: a keyword, a string id and eight integer fields.
 */
package com.landalin.psailibrary.bean

data class Rlt(
    val iduration: Int,
    val iresIndex: Int,
    val iresid: Int,
    val istart: Int,
    val keyword: String,
    val ncm: Int,
    val ncmThresh: Int,
    val nfillerscore: Int,
    val nkeywordscore: Int,
    val sid: String
)
