/*
 * Holds the optional list of RowSetArrayXXX rows parsed for this record.
 */
package com.landalin.baselibs.view.image

data class SYSIMAGEINVOICEX(
    val rowSetArray: List<RowSetArrayXXX>?
)
