package com.landalin.basecode.bus.event

/**
 * 离开应用
 */
class LeaveAppEvent
