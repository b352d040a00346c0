/*
 * Holds one selectable business type: its code, display name and selection flag.
 */
package com.landalin.module_collaborative.bean

/**
 * 协同业务类型选择
 */
class BusinessTypeSelectBean {
    var code:String = ""
    var name:String = ""
    var isSelect:Boolean = false
}
