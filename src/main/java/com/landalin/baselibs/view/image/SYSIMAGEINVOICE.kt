/*
 * Holds the optional list of RowSetArrayXX rows parsed for this record.
 */
package com.landalin.baselibs.view.image

data class SYSIMAGEINVOICE(
    val rowSetArray: List<RowSetArrayXX>?
)
