/*
 * Carries the body for inserting, updating or deleting a grant, with bindable display names.
 * Insert starts from session defaults. Update and delete are filled from an existing Grant through
 * convert, which sets the current values and the pre_ copies of key fields as they were before
 * editing.
 */
package com.landalin.me.ui.grant.model.data

import androidx.databinding.BaseObservable
import com.landalin.baselibs.preference.EnvironmentPreference

class GrantEditParams(editType: EditType) : BaseObservable() {
    //编辑类型
    var type = editType.type

    //账套
    var unitid = EnvironmentPreference.unitID

    //组织机构
    var zzjg = EnvironmentPreference.SA_ZZJG

    //组织机构名称
    var zzjgmc = EnvironmentPreference.BIZ_ZZJG_MC
        set(value) {
            // Only the name fields notify. notifyChange refreshes every binding on this object
            // because no per-field ids are used.
            field = value
            notifyChange()
        }

    //部门编号
    var department = ""

    //部门名称
    var departmentName = ""
        set(value) {
            field = value
            notifyChange()
        }

    //范围目录
    var fwml = ""

    //目录名称
    var mlmc = ""
        set(value) {
            field = value
            notifyChange()
        }

    //申请人编号
    var F_SQR_BH = EnvironmentPreference.userID

    //申请人名
    var F_SQR_NAME = EnvironmentPreference.userCaption
        set(value) {
            field = value
            notifyChange()
        }

    //被授权人编号
    var F_BXR_BH = ""

    //被授权人名称
    var F_BXR_NAME = ""
        set(value) {
            field = value
            notifyChange()
        }


    //编辑前账套
    var pre_unitid = ""

    //编辑前组织机构
    var pre_zzjg = ""

    //编辑前部门编号
    var pre_department = ""

    //编辑前范围目录
    var pre_fwml = ""

    //编辑前申请人编号
    var pre_F_SQR_BH = EnvironmentPreference.userID
    var pre_F_BXR_BH = ""

    /**
     * Copies a loaded grant into the editable fields and snapshots unitid, zzjg, department, fwml
     * and F_BXR_BH into pre_ fields, so later edits leave the snapshot intact.
     */
    fun convert(grant: Grant) {
        unitid = grant.F_UNITID
        zzjg = grant.F_ZZJG
        zzjgmc = grant.F_ZZJGMC
        department = grant.F_BMBH
        departmentName = grant.F_BMMC
        fwml = grant.F_FWML
        mlmc = grant.F_MLMC
        F_BXR_BH = grant.F_BXR_BH
        F_BXR_NAME = grant.F_BXR_NAME

        pre_unitid = grant.F_UNITID
        pre_zzjg = grant.F_ZZJG
        pre_department = grant.F_BMBH
        pre_fwml = grant.F_FWML

        // The prior applicant is always the current user, since Grant has no applicant number.
        pre_F_SQR_BH = EnvironmentPreference.userID
        pre_F_BXR_BH = grant.F_BXR_BH
    }

    //编辑类型
    enum class EditType(val type: String) {
        /**
         * The type string is sent as the body's type field.
         */
        UPDATE("update"), DELETE("delete"), INSERT("insert")
    }
}
