/*
 * Click handler that opens the expense claim preview screen for a task. It passes a document
 * number, an object identifier, a boolean, a status string and a task record serialized as JSON.
 * The clicked view is ignored, and every value is a literal, so each click opens the same record.
 */
package com.landalin.module_travelmanage.debugs

import android.view.View
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation

/**
 * Implements Function1<View, Unit>, so the object itself can be passed wherever a (View) -> Unit
 * click lambda is expected.
 */
internal object ExpenseClaimInfoPreviewClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A raw triple-quoted string lets the JSON's double quotes stand without escaping; the
        // text is neither parsed nor validated here, only handed on as is.
        val taskJson = """{"AUTO_TIME":0.0,"BIZ_DATE":"20200803","BIZ_DJBH":"BX30178002020080300053","BIZ_SUBMIT_UNIT":"102178000001","BIZ_SUBMIT_USER":"7800034","BIZ_UNIT":"102178000001","CHILD_TASK_TO_GW":"","EXT_DAT01":1596384000000,"EXT_DAT02":1596384000000,"EXT_DAT03":1596384000000,"EXT_DAT04":1596384000000,"EXT_DAT05":1596384000000,"EXT_DAT06":1596384000000,"EXT_DAT07":1596384000000,"EXT_DAT08":1596384000000,"EXT_DAT09":1596384000000,"EXT_DAT10":1596384000000,"EXT_NUM01":3312.0,"EXT_NUM02":0.0,"EXT_NUM03":0.0,"EXT_NUM04":0.0,"EXT_NUM05":0.0,"EXT_NUM06":0.0,"EXT_NUM07":0.0,"EXT_NUM08":0.0,"EXT_NUM09":0.0,"EXT_NUM10":0.0,"EXT_STR01":"财务处P","EXT_STR02":"差旅报销单","EXT_STR03":"测试","EXT_STR04":"4001","EXT_STR05":"","EXT_STR06":"0","EXT_STR07":"","EXT_STR08":"200000200012","EXT_STR09":"","EXT_STR10":"","EXT_STR11":"","EXT_STR12":"","EXT_STR13":"","EXT_STR14":"","EXT_STR15":"","EXT_STR16":"","EXT_STR17":"","EXT_STR18":"","EXT_STR19":"","EXT_STR20":"","FLOW_ID":"BXCLF20190929084601","FLOW_NAME":"差旅报销流程111","FORM_SERVER":"BusinessService","GROUP_GUID":"","GROUP_ID":"","GWT_FORM_PARAM":"SACLFDSBXD.form1","GWT_PROCESS_FORM":"SACLFDSBXD.form1","LOOP_ID":"0","MDL_ID":"SASLCLBXMODEL","NODE_BAK_BILL":"","NODE_SRC":"start","NODE_SRC_NAME":"开始","NODE_TAG":"S_1","NODE_TAG_NAME":"费用归口管理部门审批","OBJ_GUID":"01jCoc15964629076571596463607960","OP_GNBH":"","OP_GUID":"1596464033786","OP_ID":"1596464305241","OP_IMUSER":"127180","OP_MODE":"manual","OP_ORDER":0.0,"OP_RESULT_STATUS":"1","OP_RULE":"","OP_SUBMIT_IMUSER":"127226","OP_SUBMIT_NAME":"张三","OP_SUBMIT_USER":"7800034","OP_TIME":1596464305241,"OP_TYPE":"AUTO","OP_USER":"7800031","OP_USER_NAME":"李四","PFLOW_EDGE_ID":"SequenceFlow_09b2jf6","PFLOW_ID":"BXCLF","POP_PROC_NOTE":"同意","PREVIEW_SUBMIT":"0","RESR_IN_CAUSE":"submit","RESR_STATUS":"pending","ROWNO":4.0,"SUBMIT_TASK_IN_DB":"1","TAKE_TASK_USER":"","TASK_CBSJ":"","TASK_DIS_MODE":"","TASK_EDYS":"0","TASK_JSSJ":"","TASK_NAME":"费用归口管理部门审批","TASK_SHOW":"1","TASK_SJYS":"0","TASK_STATUS":"processing","TASK_TO_UNIT":"102178000001","TASK_TO_UNIT_NAME":"示例单位","TASK_TO_USER":"Y780001001","TASK_TO_USER_LIST":"1596464305241@BXCLF20190929084601@01jCoc15964629076571596463607960@S_1@102178000001@1596464305241","TASK_TO_USER_NAME":"赵六","TASK_TYPE":"0","TASK_UNIT":"102178000001","TASK_UNIT_NAME":"示例单位","TASK_VIRTUAL":"0","TASK_WEIGHT":"0","TASK_YWSJ":"","UNIT_ID":"7800"}"""
        // The first, second and fourth arguments repeat the JSON's BIZ_DJBH, OBJ_GUID and
        // RESR_STATUS values, so when the task record changes, keep these in step so both describe
        // the same task.
        TravelManageNavigation.ExpenseClaimInfoActivity.navigationGoPreviewFromTask("BX30178002020080300053", "01jCoc15964629076571596463607960", false, "pending", taskJson)
    }
}
