/*
 * Holds one agent a user selected earlier, with contact fields and a creation time.
 */
package com.landalin.dbmodule.tables.bean

/**
 * 用户历史选择的代理数据表
 */
open class AgentSelectHistory {


    var userId = ""

    /**
     * 用户账号
     */
    var USER = ""

    /**
     * 人员姓名
     */
    var NAME = ""

    var HRBH = ""

    var PHONE:String? = null //手机号

    var EMAIL:String? = null //电子邮箱

    var createTime = 0L  //创建时间

}
