/*
 * Plain data holder for one workflow user's contact fields, all nullable.
 */
package com.landalin.billcommon.bean

data class WorkflowUserInfoBeanItem(
    val dep: String?,
    val email: String?,
    val id: String?,
    val job: String?,
    val name: String?,
    val qq: String?,
    val tel: String?
)
