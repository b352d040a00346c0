/*
 * Serializable grant row returned by the list query. Every field defaults to empty, and
 * GrantEditParams.convert copies them for editing.
 */
package com.landalin.me.ui.grant.model.data

import java.io.Serializable

class Grant : Serializable {
    val F_BMBH = "" // 部门编号

    val F_BMMC = "" // 部门名称

    val F_BXR_BH = "" // 被授权人编号

    val F_BXR_NAME = "" // 被授权人员

    val F_FWML = "" // 范围目录

    val F_MLMC = "" // 目录名称


    val F_UNITID = ""

    val F_ZZJG = "" // 组织机构

    val F_ZZJGMC = "" // 组织机构名称

}
