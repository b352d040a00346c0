/*
 * Event that carries a notice update payload as one string.
 */
package com.landalin.fsmobile.event

data class NoticeUpdateEvent(
    val notifyData: String
)
