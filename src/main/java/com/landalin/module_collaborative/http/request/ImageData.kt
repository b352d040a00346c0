/*
 * Image payload of InvoiceUploadRequest, a nullable list of RowSetArray rows.
 */
package com.landalin.module_collaborative.http.request

data class ImageData(
    val rowSetArray: List<RowSetArray>?
)
