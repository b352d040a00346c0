package com.landalin.billcommon.http.response

/**
 * 审批流程附件网络返回数据
 */
class AffixDataBean {
    // 共返回数据条数
    var rowCount = 0

    // 返回的文件列表集合
    var AffixList: List<AffixListBean>? = null
}
