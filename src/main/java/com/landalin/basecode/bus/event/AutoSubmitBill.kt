/*
 * Immutable flag that is true unless it is created with false.
 */
package com.landalin.basecode.bus.event

data class AutoSubmitBill(
    val isSuccess: Boolean = true
)
