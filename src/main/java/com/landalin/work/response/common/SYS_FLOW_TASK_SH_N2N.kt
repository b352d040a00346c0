package com.landalin.work.response.common

import com.landalin.basecode.utils.TimeUtils
import java.util.Date

/**
 * 单据审批列表
 */

class SYS_FLOW_TASK_SH_N2N {
    var F_UNIT: String? = null
    var F_CHDATE: String? = null
    var YWLX_DCT: String? = null
    var F_YWLX: String? = null
    var FLOW_BH : String? = null
    var F_GUID : String? = null
    var ENABLE_BM : String? = null /*1*/
    var HQ_PECWEIGHT : Int? = null
    //节点名称
    var NODE_MC : String? = null
    var UserMask : String? = null
    var SH_TYPE : String? = null  /*0*/
    var children : List<Children>? = null
    var DJLX_DCT : String? = null
    var HQ_ENABLE_WEIGHT : String? = null /*0*/
    var _Self_RowSet : SelfRowSet? = null
    var F_UNITID : String? = null
    var MDL_ID: String? = null
    var IS_CLIENTSHOW : String? = null /*0*/
    var SH_USER_NAME : String? = null
    //审核时间
    var F_STDATE : String? = null
    var UNIT_DCT : String? = null
    var SH_USER_BH : String? = null
    var NODE_ID : String? = null
    var F_SYZT : String? = null /*I*/
    //创建时间
    var F_CRDATE : String? = null
    var F_DJLX : String? = null /*ZFBXD*/
    var NOT_AUTO_SUBMIT : String? = null /*N*/

    /**
     * 将 _Self_RowSet 中的数据展开到当前对象，日期转为带时区的格式化字符串（"+" 编码为 "%2B"），
     * 完成后清空 _Self_RowSet；_Self_RowSet 为空时不做处理
     */
    fun convertTo() {
        // The early return makes a second call a no-op, so fields filled in by the first call are
        // not overwritten.
        if (_Self_RowSet == null) return
        DJLX_DCT = _Self_RowSet?.DJLX_DCT
        ENABLE_BM = _Self_RowSet?.ENABLE_BM
        FLOW_BH = _Self_RowSet?.FLOW_BH
        // Reads the row set's value as epoch milliseconds, or uses now when it is null; a
        // non-numeric string throws NumberFormatException. The plus in the zone offset becomes
        // %2B, so +0800 goes out as %2B0800 and keeps its sign in a URL query.
        F_CHDATE = TimeUtils.dateToFormat("yyyy-MM-dd HH:mm:ss.SSS Z",_Self_RowSet?.F_CHDATE?.toLong() ?: Date().time).replace("+","%2B")
        F_CRDATE = TimeUtils.dateToFormat("yyyy-MM-dd HH:mm:ss.SSS Z",_Self_RowSet?.F_CRDATE?.toLong() ?: Date().time).replace("+","%2B")
        F_DJLX = _Self_RowSet?.F_DJLX
        F_GUID = _Self_RowSet?.F_GUID
        F_STDATE = TimeUtils.dateToFormat("yyyy-MM-dd HH:mm:ss.SSS Z",_Self_RowSet?.F_STDATE?.toLong() ?: Date().time).replace("+","%2B")
        F_SYZT = _Self_RowSet?.F_SYZT
        F_UNIT = _Self_RowSet?.F_UNIT
        F_UNITID = _Self_RowSet?.F_UNITID
        F_YWLX = _Self_RowSet?.F_YWLX
        HQ_ENABLE_WEIGHT = _Self_RowSet?.HQ_ENABLE_WEIGHT
        HQ_PECWEIGHT = _Self_RowSet?.HQ_PECWEIGHT
        IS_CLIENTSHOW = _Self_RowSet?.IS_CLIENTSHOW
        MDL_ID = _Self_RowSet?.MDL_ID
        NODE_ID = _Self_RowSet?.NODE_ID
        NODE_MC = _Self_RowSet?.NODE_MC
        NOT_AUTO_SUBMIT = _Self_RowSet?.NOT_AUTO_SUBMIT
        SH_TYPE = _Self_RowSet?.SH_TYPE
        SH_USER_BH = _Self_RowSet?.SH_USER_BH
        SH_USER_NAME = _Self_RowSet?.SH_USER_NAME
        UNIT_DCT = _Self_RowSet?.UNIT_DCT
        UserMask = _Self_RowSet?.UserMask
        YWLX_DCT = _Self_RowSet?.YWLX_DCT
        // Cleared last, after every copy has read from it, so a later call returns at the null
        // check.
        _Self_RowSet = null
    }

}
