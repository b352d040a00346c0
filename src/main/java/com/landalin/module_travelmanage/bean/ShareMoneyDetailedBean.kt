/*
 * Holds one row of a cost-sharing detail for data-bound layouts. Several plain String properties
 * copy each assigned value into an ObservableField through their custom setters, so the bound
 * views refresh. Setting projectCategory derives a category name through YSXMUtils, and that name
 * in turn updates yslbMc.
 */
package com.landalin.module_travelmanage.bean

import androidx.databinding.ObservableField

import com.landalin.billcommon.utils.YSXMUtils

class ShareMoneyDetailedBean {
    // 业务部门Id
    var ywbm: String? = null

    // 业务部门名称
    var ywbmMc = ObservableField<String>()

    // 参与人编号
    var cxrBH: String? = null
    /**
     * Updated only through the cxrMc setter.
     */
    var personName = ObservableField<String>()

    // 参与人名称
    var cxrMc: String? = null
        set(mc) {
            field = mc
            personName.set(mc)
        }
    var id: String? = null
    var name = ObservableField<String>()
    var money: String? = null

    var projectId: String? = null
    var projectName: String? = null
        set(mc){
            field = mc
            ysxmMc.set(mc)
        }

    /**
     * A single assignment updates three values in a chain: projectCategory, then
     * projectCategoryName, then yslbMc.
     */
    var projectCategory: String? = null
        set(mc){
            field = mc
            projectCategoryName = YSXMUtils.getProjectCategoryName(mc)
        }
    var projectCategoryName: String? = null
        set(mc){
            field = mc
            yslbMc.set(mc)
        }

    var ysxmMc = ObservableField<String>()
    var yslbMc = ObservableField<String>()

    // 组织机构系统编号
    var ysUnitId: String? = null

    // 组织机构名称
    var ysUnitName = ObservableField<String>()
    /**
     * Mirrors into ysUnitName. Assigning ysUnitName directly does not update this field.
     */
    var ysUnitMc: String? = null
        set(mc) {
            field = mc
            ysUnitName.set(mc)
        }

    // 部门编号
    var ysBM: String? = null
    // 部门名称
    var ysBMName = ObservableField<String>()
    var ysBMMC: String? = null
        set(value) {
            field = value
            ysBMName.set(value)
        }
    var title: String? = null
    var isNewCreate = true
    var flbh: String? = null


    // 设置多人时是否显示删除按钮
    val isNeedsShowDelObs: ObservableField<Boolean> = ObservableField(false)

    // 设置多人时是否显示添加按钮
    val isNeedShowAddNewBtnObs: ObservableField<Boolean> = ObservableField(true)

    var titleNameObs = ObservableField<String>()

    /**
     * Sets the text inside the existing ObservableField rather than replacing it, so views bound
     * to name stay attached.
     */
    fun setName(name: String?) {
        this.name.set(name)
    }

    fun setYwbmMc(ywbmMc: String?) {
        this.ywbmMc.set(ywbmMc)
    }
}
