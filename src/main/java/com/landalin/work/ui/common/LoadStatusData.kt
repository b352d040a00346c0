/*
 * Immutable pair of a guid string and an Int position, both fixed when the object is constructed.
 */
package com.landalin.work.ui.common

class LoadStatusData(val guid: String, val position: Int)
