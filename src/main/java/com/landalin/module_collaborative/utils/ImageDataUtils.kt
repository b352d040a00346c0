/*
 * Turns the packed business-type table in YWLX_DATA either into one name looked up by its code or
 * into a list of code and name beans, splitting the string again on every call.
 */
package com.landalin.module_collaborative.utils

import com.landalin.module_collaborative.bean.BusinessTypeSelectBean

/**
 * 加载展示图片相关的数据
 */
object ImageDataUtils {

    /**
     * Entries are separated by ';' and each one holds 'code,name'; both functions rely on this
     * format.
     */
    private val YWLX_DATA = "000601,住宿费;000602,过路过桥费;000603,培训费(差旅费);000604,市内交通费;000605,城市间交通费;000699,其他费用;0014,会议费;0015,业务招待;0016,办公费;0038,图书资料费;0073,物料消耗;0115,培训费"

    /**
     * 根据业务类型的编号返回对应的业务类型名称
     */
    @JvmStatic
    fun getYWLX(ywlxCode:String?):String{
        if (ywlxCode.isNullOrEmpty()) return ""
        YWLX_DATA.split(";").forEach {
            val split = it.split(",")
            val key = split[0]
            val value = split[1]
            // Codes are compared as whole strings. The first match wins, and an unknown code falls
            // through to an empty string.
            if (ywlxCode == key) {
                return value
            }
        }
        return ""
    }

    /**
     * 获取业务类型列表
     */
    @JvmStatic
    fun getYWLXList(): MutableList<BusinessTypeSelectBean>{
        val ywlxlist = mutableListOf<BusinessTypeSelectBean>()
        YWLX_DATA.split(";").forEach {
            it.split(",").run {
                val item = BusinessTypeSelectBean()
                item.code = this[0]
                item.name = this[1]
                ywlxlist.add(item)
            }
        }
        return ywlxlist
    }





}
