package com.landalin.billcommon.http.response

/**
 * 审批流程附件网络返回数据
 * 附件数据集合
 */
class AffixListBean {
    // 文件guid
    var F_GUID: String? = null
    // 文件用途
    var F_SYZT: String? = null
    // 文件编号
    var F_CCLX: String? = null
    // 文件类型 PDF或者其他
    var F_WJLX: String? = null
    // 附件帐套编号
    var F_FJBZBH: String? = null
    // 创建日期
    var F_CRDATE: String? = null
    // 创建用户
    var F_USER: String? = null
    // 修改时间
    var F_CHDATE: String? = null
    // FDFS文件夹
    var FDFS_GROUP: String? = null
    // FDFS图片名称
    var FDFS_NAME: String? = null
    // 附件名称
    lateinit var F_NAME: String
    // 文件大小（KB）
    var F_SIZE: String? = null
    // FDFS路径
    var F_PATH: String? = null
    // 文件路径
    var F_ORDE: String? = null
    // FDFS路径（PDF)
    var PDF_FDFS_NAME: String? = null
    // FDFS路径(PDF预览图)
    var VIEW_FDFS_NAME: String? = null
    // a图命名规则 [选择B图或者C图的显示方式]
    var EXT_STR05: String? = null
}
