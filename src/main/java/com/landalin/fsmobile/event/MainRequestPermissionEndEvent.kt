package com.landalin.fsmobile.event

/**
 *@描述: 权限请求结束事件
 */
class MainRequestPermissionEndEvent
