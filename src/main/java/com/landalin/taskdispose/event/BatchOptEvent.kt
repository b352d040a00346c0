package com.landalin.taskdispose.event

/**
 * 批量操作事件
 * */
data class BatchOptEvent(var isBatch: Boolean)
