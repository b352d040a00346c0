/*
 * Upload reply body: a status code, a message and the returned file entries.
 */
package com.landalin.fsmobile.ui.open.model.data

class Preview(
    val code: Int?,
    val files: List<File>?,
    val msg: String?
)
