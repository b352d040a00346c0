/*
 * Wraps a single nullable SYSIMAGEINVOICEX under the SYS_IMAGE_INVOICE property.
 */
package com.landalin.baselibs.view.image

data class DataSetMap(
    val SYS_IMAGE_INVOICE: SYSIMAGEINVOICEX?
)
