/*
 * Carries a single status string; equality compares that string.
 */
package com.landalin.billcommon.event

data class TaskListRefreshEvent(val status: String)
