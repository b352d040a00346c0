/*
 * Holds one workflow to-do task record as a flat set of mutable, nullable properties and turns it
 * into a TaskDataBean. Every property starts as null, so any value that is never assigned stays
 * null rather than taking a default. Almost every value is text, including status codes and the
 * EXT_NUM and EXT_DAT slots; only OP_ORDER and OP_TIME are numeric. convertToTaskDataBean reads a
 * fixed subset of these properties plus the unit ID from EnvironmentPreference, and leaves the
 * record unchanged.
 */
package com.landalin.work.response.common

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.TaskDataBean

class TASKLIST {
    var UNIT_ID //单位ID
            : String? = null
    var TASK_NAME //代办任务名称
            : String? = null
    var TASK_TYPE //任务类型：正常流程、被驳回，其他环节退回
            : String? = null
    /**
     * The status is held as a String, so checks must compare against text such as "0", not the
     * number 0.
     */
    var TASK_STATUS //代办状态：0 未办，1 已办，2 已撤销， 3 已领用， 4 已传阅 5 已阅
            : String? = null
    /**
     * Also a String, so the value that hides the task must be matched as the text "0".
     */
    var TASK_SHOW //值为0的时候任务不在统计、打开地址不在待办列表显示
            : String? = null
    var BIZ_UNIT //业务单位id
            : String? = null
    var OBJ_GUID //单据id
            : String? = null
    var GROUP_ID //所属组别
            : String? = null
    var NODE_TAG //节点说明
            : String? = null
    var AUTO_TIME //自动流转到下一环节的延时时间
            : String? = null
    var NODE_TYPE //tt_offline
            : String? = null
    var FLOW_ID //代办所属流程
            : String? = null
    var OP_ID //界面功能点ID
            : String? = null
    var MDL_ID //模块ID
            : String? = null
    var RESR_STATUS //资源处理结果：OK,NG
            : String? = null
    var RESR_IN_CAUSE //资源失败原因
            : String? = null
    var PFLOW_ID //父流程定义ID
            : String? = null
    var TASK_WEIGHT //代办紧急程度
            : String? = null
    var FORM_SERVER //代办对应web系统标识，一般为域名
            : String? = null
    var GWT_PROCESS_FORM //填写gw则为gw看待办
            : String? = null
    var GWT_FORM_PARAM //gw打开参数，除流程godoc，点开代办传阅串
            : String? = null
    var SUBMIT_TASK_IN_DB //代办类型：任务管理，流程审批，国网有
            : String? = null
    var NODE_SRC_NAME //国网代办，发起该代办的环节名称
            : String? = null
    var NODE_SRC //国网代办，发起该代办的节点id
            : String? = null
    var NODE_TAG_NAME //国网代办，环节中文
            : String? = null
    var OP_RULE //国网代办，办理规则
            : String? = null
    var TASK_TO_USER //接收人 当代办绑定TASK_TO_USER指定人员办理时，指定人员外其他人均无法获取办理
            : String? = null
    var TASK_TO_UNIT //接收单位 当代办指定单位办理时，不是该单位内的职工无法获取办理，若不是该单位内的用户可以处理的 需要填入用户信息
    //list(UNIT_ID,USER_ID)
            : String? = null
    var TASK_TO_UNIT_NAME //接收单位名称
            : String? = null
    var TASK_TO_USER_NAME //接收用户名称
            : String? = null
    var OP_RESOURCE //办理时资源处理顺序：command：跳转URL；html：下载文件显示,服务器无html，开发无法处理
            : String? = null
    var TASK_EDYS //测试勿动
            : String? = null
    var TASK_SJYS //测试勿动
            : String? = null
    var TASK_CBSJ //测试勿动
            : String? = null
    var TASK_YWSJ //测试勿动
            : String? = null
    var TASK_JSSJ //测试勿动
            : String? = null
    var TASK_DIS_MODE //分配方式 取值，单人办理：single 团队协作：team 接受任务：takeTask
            : String? = null
    /**
     * Along with OP_TIME, this is one of only two non-String properties; when unset it is null
     * rather than 0.
     */
    var OP_ORDER //树结构顺序
            : Int? = null
    var GROUP_GUID: String? = null
    var EXT_STR13 // 存放OA移动端H5单据地址
            : String? = null
    var EXT_STR20 // 用于领取员工工号
            : String? = null
    var EXT_STR04: String? = null
    var LOOP_ID: String? = null
    var TAKE_TASK_USER: String? = null
    var PREVIEW_SUBMIT: String? = null
    var POP_PROC_NOTE: String? = null
    var NODE_BAK_BILL: String? = null

    var OP_TYPE: String? = null
    /**
     * Nullable Long; it is not copied into the TaskDataBean by convertToTaskDataBean.
     */
    var OP_TIME: Long? = null
    var OP_IMUSER: String? = null
    var OP_RESULT_STATUS: String? = null
    var OP_SUBMIT_USER: String? = null
    var OP_SUBMIT_NAME: String? = null
    var OP_SUBMIT_IMUSER: String? = null
    var OP_USER: String? = null
    var OP_GUID: String? = null
    var OP_USER_NAME: String? = null
    var OP_MODE: String? = null
    var OP_GNBH: String? = null
    var BIZ_DATE: String? = null
    var EXT_DAT01: String? = null
    var EXT_NUM01: String? = null
    var EXT_STR01: String? = null
    var EXT_STR05: String? = null
    var EXT_STR06: String? = null
    var EXT_STR07: String? = null
    var EXT_STR09: String? = null
    var BIZ_DJBH: String? = null
    var EXT_STR02: String? = null
    var BIZ_SUBMIT_USER: String? = null
    var BIZ_SUBMIT_UNIT: String? = null
    var EXT_DAT02: String? = null
    var EXT_NUM02: String? = null
    var EXT_STR03: String? = null
    var EXT_STR08: String? = null
    var EXT_STR15: String? = null
    var EXT_STR18: String? = null
    var EXT_STR19: String? = null
    var EXT_DAT03: String? = null
    var EXT_STR14: String? = null
    var EXT_DAT04: String? = null
    var EXT_DAT05: String? = null
    var EXT_DAT06: String? = null
    var EXT_DAT07: String? = null
    var EXT_DAT08: String? = null
    var EXT_DAT09: String? = null
    var EXT_DAT10: String? = null
    var CHILD_TASK_TO_GW: String? = null
    var EXT_NUM03: String? = null
    var EXT_NUM04: String? = null
    var EXT_NUM05: String? = null
    var EXT_NUM06: String? = null
    var EXT_NUM07: String? = null
    var EXT_NUM08: String? = null
    var EXT_NUM09: String? = null
    var EXT_NUM10: String? = null
    var EXT_STR10: String? = null
    var EXT_STR11: String? = null
    var EXT_STR12: String? = null
    var EXT_STR16: String? = null
    var EXT_STR17: String? = null
    var FLOW_NAME: String? = null
    /**
     * Kept as one String; nothing in this class splits it into separate users.
     */
    var TASK_TO_USER_LIST: String? = null
    var TASK_UNIT: String? = null
    var TASK_UNIT_NAME: String? = null
    var TASK_VIRTUAL: String? = null


    /**
     * Builds a fresh TaskDataBean from fourteen of this record's properties plus the current unit
     * ID, turning each null into "". For example, a record whose TASK_NAME is null gives
     * bean.TASK_NAME == "". Properties it does not read, such as TASK_STATUS, OP_ORDER and
     * OP_TIME, keep whatever default TaskDataBean gives them.
     */
    fun convertToTaskDataBean(): TaskDataBean {
        val bean = TaskDataBean()
        bean.FORM_SERVER = FORM_SERVER ?: ""
        // The record's own UNIT_ID is ignored here; each call instead reads whatever
        // EnvironmentPreference.getUnitID() returns at that moment.
        bean.UNIT_ID = EnvironmentPreference.getUnitID()
        bean.TASK_NAME = TASK_NAME ?: ""
        bean.BIZ_UNIT = BIZ_UNIT ?: ""
        bean.OBJ_GUID = OBJ_GUID ?: ""
        bean.NODE_TAG = NODE_TAG ?: ""
        bean.MDL_ID = MDL_ID ?: ""
        bean.MDL_ID = MDL_ID ?: ""
        bean.OP_ID = OP_ID ?: ""
        // TASK_UNIT and TASK_UNIT_NAME are copied, while the TASK_TO_UNIT receiver fields are not.
        bean.TASK_UNIT = TASK_UNIT ?: ""
        bean.FLOW_NAME = FLOW_NAME ?: ""
        bean.BIZ_DATE = BIZ_DATE ?: ""
        bean.BIZ_DJBH = BIZ_DJBH ?: ""
        bean.FLOW_ID = FLOW_ID ?: ""
        bean.TASK_UNIT_NAME = TASK_UNIT_NAME ?: ""
        bean.OP_USER = OP_USER ?: ""
        return bean
    }
}
