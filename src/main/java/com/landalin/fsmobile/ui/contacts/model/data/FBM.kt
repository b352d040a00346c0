/*
 * One pair held in the F_BM list of each search result.
 */
package com.landalin.fsmobile.ui.contacts.model.data

data class FBM(
    val F_BMBH: String,
    val F_BMMC: String
)
