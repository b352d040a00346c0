/*
 * Bundles everything one flow operation needs: the context, the chosen action, the task or task
 * list, the operators, the check and toast flags, and optional callbacks for the start, success,
 * failure and end of the request. Callers fill it in before handing it on.
 */
package com.landalin.billcommon.flow.param

import android.content.Context

import com.alibaba.fastjson.JSONArray
import com.landalin.billcommon.http.response.TaskDataBean

class OptParams {
    /**
     * This is lateinit, as are mOperateAction and mTaskData, so reading any of them before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mContext:Context
    /**
     * 操作选项
     */
    @OperateAction
    lateinit var mOperateAction : String

    var mTmisBtnBH: String? = null

    var mTmisBtnName: String? = null
    /**
     * 操作人
     */
    var mAuditPersonArray: JSONArray? = null

    /**
     * 流程信息
     */
    lateinit var mTaskData: TaskDataBean

    /**
     * 流程信息列表
     */
    var mTaskDataList: List<TaskDataBean>? = null

    /**
     * 是否需要校验
     */
    var isNeedCheck: Boolean = true

    /**
     * 是否需要显示toast信息
     */
    var isNeedShowToast: Boolean = true

    /**
     * 需要回退时是否要显示回退理由对话框
     */
    var IS_SHOWEDIT: String? = null

    /**
     * 请求开始
     */
    var requestStart: (() -> Unit)? = null

    /**
     * 请求成功
     */
    var requestSuccess: (() -> Unit)? = null

    /**
     * 请求失败
     */
    var requestFail: ((String?) -> Unit)? = null

    /**
     * 请求结束
     */
    var requestFinish: (() -> Unit)? = null

    /**
     * Retention is SOURCE, so the annotation is dropped at compile time and nothing at runtime
     * limits which string mOperateAction holds.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OperateAction
}
