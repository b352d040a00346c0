package com.landalin.taskdispose.event

/**
 * 筛选操作事件
 * */
class FilterOptEvent
