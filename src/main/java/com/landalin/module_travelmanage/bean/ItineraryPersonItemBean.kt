/*
 * Holds one traveller in an itinerary and turns its stored standards into display rows.
 * getPersonInfoList parses jtbz and zsbz into "label;value" strings, and reading bxjbMc can fill
 * it from bxjb. buildNewObjectBySearchPerson and changeToSearchPerson copy the same eight fields
 * to and from SearchPersonItemBean. clone produces a copy with reset key, creation and payment
 * fields.
 */
package com.landalin.module_travelmanage.bean

import com.landalin.basecode.ex.deleteLastChar
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.billcommon.utils.PersonInfoUtils

class ItineraryPersonItemBean: Cloneable {

    val userAvatarUrl: String?
        get() = UserUtils.getHeaderPicture(bh)

    fun getPersonInfoList(): MutableList<String> {
        val trafficList = mutableListOf<String>()

        if (jtbz != null) {
            try {
                (jtbz ?: "").split(";").forEach { content ->
                    if (content.isNotEmpty()) {
                        // Traffic entries split on the full-width colon "：", so "交通：头等舱" becomes
                        // "交通;头等舱". An entry without that colon throws on subContent[1], and the
                        // raw jtbz is shown instead.
                        val subContent = content.split("：")
                        trafficList.add("${subContent[0]};${subContent[1]}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing drops any entries parsed before the failure, so the fallback row shows
                // the whole raw string rather than a partial list.
                trafficList.clear()
            }
        }

        val hotelList = mutableListOf<String>()
        if (zsbz != null) {
            try {
                (zsbz ?: "").split(";").forEach { content ->
                    if (content.isNotEmpty()) {
                        // An entry with no ASCII colon throws here; the catch then clears hotelList
                        // and the raw zsbz is shown.
                        val subContent = content.split(":")
                        // Only the first two colon parts are kept, so "酒店定捷:￥499:北京福宿来酒店" becomes
                        // "酒店定捷;￥499" and the hotel name is left out.
                        hotelList.add("${subContent[0]};${subContent[1]}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hotelList.clear()
            }
        }

        val personMsgList = mutableListOf<String>()
        // Every row is "label;value". A null field is rendered by the string template as the text
        // "null". These two rows are always present, while the rest appear only when isLoadCcbz is
        // true.
        personMsgList.add("${"组织机构"};${zzjgMc}")
        personMsgList.add("${"部门名称"};$bmMc")
        if (isLoadCcbz) {
            personMsgList.add("${"报销级别"};$bxjbMc")
            if (trafficList.isEmpty()) {
                personMsgList.add("${"交通"};${jtbz}")
            } else {
                personMsgList.addAll(trafficList)
            }
            // Parsed hotel entries are merged into one value. Each is re-split on ";", joined with
            // two spaces and followed by "|", and deleteLastChar is applied before toString.
            personMsgList.add("${"酒店"};${
                if (hotelList.isEmpty()) {
                    zsbz
                } else {
                    with(StringBuilder()) {
                        hotelList.forEach {
                            val subContent = it.split(";")
                            append(subContent[0])
                            append("  ")
                            append(subContent[1])
                            append("|")
                        }
                        deleteLastChar()
                        toString()
                    }
                }
            }")
        }
        return personMsgList
    }

    var name: String? = null
    var bh: String? = null  //人员ID
    var bmbh: String? = null //部门编号
    var bmMc: String? = null //部门名称
    var zzjgMc: String? = null //组织机构
    var unitdId: String? = null  //id
    var zzjg: String? = null //组织机构ID
    var bxjb: String? = null

    var bxjbMc: String? = null //报销级别名称
        get() {
            // A null or empty value is looked up from bxjb and stored, so later reads reuse it
            // until it is set empty again.
            if (field.isNullOrEmpty()) {   //没赋值就直接转换
                field = PersonInfoUtils.getBxjbMc(bxjb)
            }
            return field
        }


    var sfcb: String? = null //是否存在报销信息
    var fzbh: String? = null //主键ID，用来判断是新增还是删减

    var jtbz: String? = null //交通标准 交通：头等舱；高铁G-动车D;其他
    var zsbz: String? = null //住宿标准  酒店定捷:￥499:北京福宿来酒店(复兴门地铁西z****房;酒店定捷:￥1209:天子大酒店(z****之间房；

    var isLoadCcbz: Boolean = false   //是否需要加载差旅标准，使用标准 住吗 否就是否可以编辑下面的酒店和交通
    var vehicleSNList: MutableList<String>? = null //最近报销信息的车辆卡号列表ID
    var isNewCreate: Boolean = true //这个参数用来判断是新增的还是原有的
    var sfzf: String = "0" //0是自费  1 是付费 因公
    var isShowInfo: Boolean = false //副本使用
    var isCanDel: Boolean = true //是否可以删除

    /**
     * Object.clone copies fields shallowly, so vehicleSNList is shared with the original. The copy
     * has no fzbh, is marked as not newly created and has sfzf reset to "0".
     */
    public override fun clone(): ItineraryPersonItemBean {
        return  (super.clone() as ItineraryPersonItemBean).apply {
            fzbh = null
            isNewCreate = false
            sfzf = "0"
        }
    }

    fun buildNewObjectBySearchPerson(searchPersonItemBean: SearchPersonItemBean) {
        name = searchPersonItemBean.F_MC
        bmMc = searchPersonItemBean.F_BMMC
        bxjb = searchPersonItemBean.F_BXJB
        unitdId = searchPersonItemBean.F_UNITID
        zzjg = searchPersonItemBean.F_ZZJG
        bmbh = searchPersonItemBean.F_BMBH
        zzjgMc = searchPersonItemBean.F_ZZJG_MC
        bh = searchPersonItemBean.F_BH
    }

    /**
     * Maps back the same eight fields that buildNewObjectBySearchPerson reads, so bxjbMc, the
     * standards and the flags are not carried over.
     */
    fun changeToSearchPerson(): SearchPersonItemBean {
        return SearchPersonItemBean().apply {
            F_MC = name
            F_BMMC = bmMc
            F_BXJB = bxjb
            F_UNITID = unitdId
            F_ZZJG = zzjg
            F_BMBH = bmbh
            F_ZZJG_MC = zzjgMc
            F_BH = bh
        }
    }

}
