package com.landalin.billcommon.event

/**
 * Refresh event for the collaboration lists, carrying the list type to refresh (DCL, YCL, CLJZ).
 */
data class CollaborativeListRefreshEvent(val type: String)
