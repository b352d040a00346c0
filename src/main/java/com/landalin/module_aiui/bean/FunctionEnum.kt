/*
 * Maps function ids to class-name strings.
 */
package com.landalin.module_aiui.bean

enum class FunctionEnum(val id: String, val clazz: String) {
    CHANGEPWD("changepwd", ""),
    REIMBURSE("reimburse", ""),
    CHANGETOKEN("changetoken", ""),
    MYDEVICE("mydevice", "");


    companion object{
        /**
         * Scans values() in declaration order and returns the clazz of the first entry whose id
         * matches, or an empty string when no id matches.
         */
        fun getClazzById(id:String): String {
            values().forEach {
                if(it.id == id){
                    return it.clazz
                }
            }
            return ""
        }
    }
}
