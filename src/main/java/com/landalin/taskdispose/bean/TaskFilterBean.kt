/*
 * Holds one filter group: its title text, a type string, the detail entries under it, and whether
 * the group is shown expanded.
 */
package com.landalin.taskdispose.bean

class TaskFilterBean {
    /**
     * title内容
     */
    var contentTitle : String  =""
    /**
     * title类型
     */
    var type : String =""
    /**
     * 正文内容
     */
    var list : List<FilterDetailBean> = ArrayList()
    /**
     * 是否展开列表
     */
    var isExpand :Boolean = false

    constructor()
    /**
     * The list is left empty here, so callers fill it on their own.
     */
    constructor(isExpand : Boolean,type : String,contentTitle :String){
        this.isExpand = isExpand
        this.type = type
        this.contentTitle = contentTitle
    }
}
