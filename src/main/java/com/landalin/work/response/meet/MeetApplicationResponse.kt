package com.landalin.work.response.meet

/**
 * 会议申请返回实体
 */
class MeetApplicationResponse{
    /**
     * 单据的信息列表
     */
    var BillData: List<MeetApplicationData>? = null
    /**
     * 返回全部的数量
     */
    var ALLCOUNT: Int = 0
}
