/*
 * Holds one to-do record as a flat set of mutable, nullable properties, each starting as null,
 * with no constructor parameters, methods or checks of its own. Whatever fills the bean sets
 * fields directly, and any field it never sets stays null, so every reader must handle null for
 * each property.
 */
package com.landalin.billcommon.http.response

/**
 * 功能描述：通用待办表 数据bean
 */
class TaskDataBean {
    /**
     * Property names are kept exactly as written, in upper snake case; any mapping that matches by
     * name, such as reflection- or JSON-based binding, fills only a property whose name equals its
     * source key, so renaming one leaves it null without an error.
     */
    var BIZ_DATE: String? = null
    var BIZ_DJBH: String? = null
    var BIZ_SUBMIT_UNIT: String? = null
    var BIZ_SUBMIT_USER: String? = null
    var BIZ_UNIT: String? = null
    var CHILD_TASK_TO_GW: String? = null
    /**
     * C_BUTTON_AMOUNT, like C_DJJE and C_YEAR below, is typed as String, so a caller needing a
     * number must parse it and decide what to do on null or non-numeric text.
     */
    var C_BUTTON_AMOUNT: String? = null
    var C_BUTTON_BH1: String? = null
    var C_BUTTON_BH2: String? = null
    var C_BUTTON_MC1: String? = null
    var C_BUTTON_MC2: String? = null
    var C_DJBH: String? = null
    var C_DJID: String? = null
    var C_DJJE: String? = null
    var C_DJLX_BH: String? = null
    var C_DJLX_MC: String? = null
    var C_DJSY: String? = null
    var C_LCHDBH: String? = null
    var C_NODE_BH: String? = null
    var C_NODE_MC: String? = null
    var C_START_DATE: String? = null
    var C_TDDWBH: String? = null
    var C_TDDWMC: String? = null
    var C_TDR: String? = null
    var C_TDRQ: String? = null
    var C_XTBH: String? = null
    var C_YEAR: String? = null
    var C_YX_FILENET_ID: String? = null
    var C_YX_FastDFS_Group: String? = null
    var C_YX_FastDFS_ID: String? = null
    var C_YY: String? = null
    /**
     * The extension slots are fixed at ten Long, ten Double and twenty String properties, so
     * storing one more value means adding a property of the right type.
     */
    var EXT_DAT01: Long? = null
    var EXT_DAT02: Long? = null
    var EXT_DAT03: Long? = null
    var EXT_DAT04: Long? = null
    var EXT_DAT05: Long? = null
    var EXT_DAT06: Long? = null
    var EXT_DAT07: Long? = null
    var EXT_DAT08: Long? = null
    var EXT_DAT09: Long? = null
    var EXT_DAT10: Long? = null
    var EXT_NUM01: Double? = null
    var EXT_NUM02: Double? = null
    var EXT_NUM03: Double? = null
    var EXT_NUM04: Double? = null
    var EXT_NUM05: Double? = null
    var EXT_NUM06: Double? = null
    var EXT_NUM07: Double? = null
    var EXT_NUM08: Double? = null
    var EXT_NUM09: Double? = null
    var EXT_NUM10: Double? = null
    var EXT_STR01: String? = null
    var EXT_STR02: String? = null
    var EXT_STR03: String? = null
    var EXT_STR04: String? = null
    var EXT_STR05: String? = null
    var EXT_STR06: String? = null
    var EXT_STR07: String? = null
    var EXT_STR08: String? = null
    var EXT_STR09: String? = null
    var EXT_STR10: String? = null
    var EXT_STR11: String? = null
    var EXT_STR12: String? = null
    var EXT_STR13: String? = null
    var EXT_STR14: String? = null
    var EXT_STR15: String? = null
    var EXT_STR16: String? = null
    var EXT_STR17: String? = null
    var EXT_STR18: String? = null
    var EXT_STR19: String? = null
    var EXT_STR20: String? = null
    var FLOW_ID: String? = null
    var FLOW_NAME: String? = null
    var FORM_SERVER: String? = null
    var GROUP_GUID: String? = null
    var GROUP_ID: String? = null
    var GWT_FORM_PARAM: String? = null
    var GWT_PROCESS_FORM: String? = null
    var LCZT: String? = null
    var LOOP_ID: String? = null
    var MDL_ID: String? = null
    var NODE_BAK_BILL: String? = null
    var NODE_SRC: String? = null
    var NODE_SRC_NAME: String? = null
    var NODE_TAG: String? = null
    var NODE_TAG_NAME: String? = null
    var NODE_TYPE: String? = null
    var OBJ_GUID: String? = null
    var OP_GNBH: String? = null
    var OP_GUID: String? = null
    var OP_ID: String? = null
    var OP_IMUSER: String? = null
    var OP_MODE: String? = null
    /**
     * OP_ORDER is a Double, so ordering by it compares floating values, and null entries need
     * their own rule in any sort.
     */
    var OP_ORDER: Double? = null
    var OP_RESULT_STATUS: String? = null
    var OP_RULE: String? = null
    var OP_SUBMIT_IMUSER: String? = null
    var OP_SUBMIT_NAME: String? = null
    var OP_SUBMIT_USER: String? = null
    /**
     * OP_TIME is the only operation field held as Long and OP_ORDER the only one held as Double,
     * while the other OP_ fields are strings; arithmetic on OP_TIME needs no parsing, but a
     * missing value is null, not zero.
     */
    var OP_TIME: Long? = null
    var OP_TYPE: String? = null
    var OP_USER: String? = null
    var OP_USER_NAME: String? = null
    var PFLOW_EDGE_ID: String? = null
    var PFLOW_ID: String? = null
    var POP_PROC_NOTE: String? = null
    var PREVIEW_SUBMIT: String? = null
    var RESR_IN_CAUSE: String? = null
    var RESR_STATUS: String? = null
    /**
     * ROWNO is a Double, so using it as a list index means converting it to Int, which drops any
     * fraction: 3.0 becomes 3 and 3.7 also becomes 3.
     */
    var ROWNO: Double? = null
    var SUBMIT_TASK_IN_DB: String? = null
    var TAKE_TASK_USER: String? = null
    var TASK_CBSJ: String? = null
    var TASK_DIS_MODE: String? = null
    var TASK_EDYS: String? = null
    var TASK_JSSJ: String? = null
    var TASK_NAME: String? = null
    var TASK_SHOW: String? = null
    var TASK_SJYS: String? = null
    var TASK_STATUS: String? = null
    var TASK_TO_UNIT: String? = null
    var TASK_TO_UNIT_NAME: String? = null
    var TASK_TO_USER: String? = null
    var TASK_TO_USER_LIST: String? = null
    var TASK_TO_USER_NAME: String? = null
    var TASK_TYPE: String? = null
    var TASK_UNIT: String? = null
    var TASK_UNIT_NAME: String? = null
    var TASK_VIRTUAL: String? = null
    var TASK_WEIGHT: String? = null
    var TASK_YWSJ: String? = null
    var UNIT_ID: String? = null
    /**
     * AUTO_TIME defaults to null rather than zero, so code reading it must choose its own
     * fallback.
     */
    var AUTO_TIME: Double? = null
    /** Interest-paying type: "1" asks the approver for the interest date (BillOperateBtnUtils.checkFXLXStr). */
    var FXLX: String? = null
}
