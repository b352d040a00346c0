/*
 * Data binding adapters that feed task data into three operate views. The FlowOperateView and
 * TrqOperateView adapters share attribute names, so binding picks one by the view's type. Both
 * copy the same task fields into a fresh FlowOperateParams and hand it on with the options and the
 * task as JSON.
 */
package com.landalin.taskdispose.utils

import androidx.databinding.BindingAdapter
import com.landalin.basecode.ex.toJson
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.widget.FlowOperateParams
import com.landalin.billcommon.widget.FlowOperateView
import com.landalin.billcommon.widget.TmisOperateView
import com.landalin.billcommon.widget.TrqOperateView

object ViewAdapter {

    @BindingAdapter("billStatus", "operateParams","taskData")
    @JvmStatic
    fun FlowOperateView.initParams(billStatus: String?, optParams: OptParams?,taskData: TaskDataBean? = null) {
        // Nothing is initialised while operateParams is null, even when task data is present.
        optParams?.run {
            val params = FlowOperateParams()
            // Every copied field stays null when taskData is null.
            params.status = taskData?.RESR_STATUS
            params.nodeTag = taskData?.NODE_TAG
            params.pFlowID = taskData?.PFLOW_ID
            params.billStatus = billStatus
            params.lczt = taskData?.LCZT
            params.opUser = taskData?.OP_USER
            initViewBinding(params, optParams,taskData.toJson())
        }
    }

    @BindingAdapter("billStatus", "operateParams","taskData")
    @JvmStatic
    fun TrqOperateView.initParams(billStatus: String?, optParams: OptParams?,taskData: TaskDataBean? = null){
        optParams?.run {
            val params = FlowOperateParams()
            params.status = taskData?.RESR_STATUS
            params.nodeTag = taskData?.NODE_TAG
            params.pFlowID = taskData?.PFLOW_ID
            params.billStatus = billStatus
            params.lczt = taskData?.LCZT
            params.opUser = taskData?.OP_USER
            initViewBinding(params, optParams,taskData.toJson())
        }
    }

    @BindingAdapter("TmisTaskData", "TmisOptParams")
    @JvmStatic
    fun TmisOperateView.initParams(taskData: TaskDataBean?,optParams: OptParams?){
        // With null task data the Tmis view is left untouched, while a null optParams is still
        // passed through.
        taskData?.run {
            initViewBinding(taskData, optParams)
        }
    }

}
