/*
 * Handles the button actions on travel-application items: opening details, booking, linking to a
 * reimbursement, changing and submitting. Submitting first runs verifyIdentity. When its first
 * callback runs, the private submit path starts at once. When its second callback runs, the
 * context and guid are kept in mParams and this object registers with EventBus, so onMsgEvent can
 * retry after an AutoSubmitBill event. The submit request branches on the response code, and a
 * code of "7" passes the returned task data to OperateFlow.
 */
package com.landalin.module_travelmanage.utils

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.bus.event.AutoSubmitBill
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.ARouterAddress
import com.landalin.baselibs.arouter_navigation.JumpBusinessTravelApp
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.billcommon.bean.HomeTravelApplyBean
import com.landalin.billcommon.event.TravelListRefreshEvent
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.utils.verifyIdentity
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_travelmanage.ui.reimbursement.GOTO_REIMBURSEMENT_PARAMS

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* 功能扩展：
* 出差申请相关按钮点击逻辑
* */
object TravelApplyBtnOpt: ViewHolderOptCallback {

    /*
    * 出差申请
    * 明细
    * */
    @JvmStatic
    fun onTravelApplyDetail(context: Context, applyBean: HomeTravelApplyBean) {
        // 跳转详情页
        TravelManageNavigation.ExpenseApplyActivity.navigation(false, false, applyBean.DJZT, applyBean.DJBH, applyBean.GUID, "from_work")
    }

    /*
    * 出差申请
    * 提交
    * */
    @JvmStatic
    fun onTravelApplySubmit(context: Context, guid: String) {
        NormalLoadingDialog.show(context)
        context.httpLaunch( {
            // Stays true unless the first callback runs; in that case _onTravelApplySubmit shows
            // its own loading dialog, and dismissing here would close it while the request is
            // still running.
            var isNeedDismissDialog = true
            context.verifyIdentity(guid, {
                isNeedDismissDialog = false
                _onTravelApplySubmit(context, guid)
            }, {
                // Saves what onMsgEvent needs to resubmit later; the isRegistered guard keeps
                // repeated taps from registering twice, which EventBus rejects with an exception.
                mParams = mapOf(Pair("context" , context), Pair("guid" , guid))
                // 注册eventBus
                if (!EventBus.getDefault().isRegistered(this@TravelApplyBtnOpt)) {
                    EventBus.getDefault().register(this@TravelApplyBtnOpt)
                }
            })

            if (isNeedDismissDialog) {
                NormalLoadingDialog.dismiss()
            }
        }, {
            // Failures inside the launched block land here; a null message becomes an empty toast
            // text.
            showErrorToasty(it.message?: "")
            NormalLoadingDialog.dismiss()
        })
    }

    /*
    * 出差申请
    * 预订
    * */
    @JvmStatic
    fun onTravelApplyOrder(context: Context, DJBH: String) {
        JumpBusinessTravelApp.startGoBooking(context, DJBH)
    }

    /*
    * 出差申请
    * 去关联
    *
    * 跳转到报销单
    * */
    @JvmStatic
    fun onTravelApplyReimburse(params: String) {
        // The caller's params string is passed on unchanged under the GOTO_REIMBURSEMENT_PARAMS
        // key.
        ARouterNavigationUtils.onClickNavigation(ARouterAddress.GotoReimbursementActivity,
            HashMap<String, Any?>().apply { put(GOTO_REIMBURSEMENT_PARAMS, params) })
    }

    /*
    * 出差申请
    * 变更
    * */
    @JvmStatic
    fun onTravelApplyChange(djbh: String, guid: String, djzt: String) {
        TravelManageNavigation.ExpenseApplyActivity.navigationGoChange(djzt, djbh, guid)
    }

    /*
    * 出差申请提交
    * */
    private fun _onTravelApplySubmit(context: Context, guid: String) {
        // The request body is nested, {"params": {"Product", "unitid", "guid", "user"}}, with the
        // unit and user taken from EnvironmentPreference.
        val paramsMap1 = JSONObject()
        paramsMap1["Product"] = "BusinessService"
        paramsMap1["unitid"] = EnvironmentPreference.unitID
        paramsMap1["guid"] = guid
        paramsMap1["user"] = EnvironmentPreference.userID

        val paramsMap: JSONObject = JSONObject()
        paramsMap["params"] = paramsMap1

        NormalLoadingDialog.show(context)
        httpLaunch {
            val httpResult = RetrofitClient.mServerApi.travelApplySubmit(paramsMap)

            when {
                // Null data is checked before the code, so a response with code "0" but no data
                // still shows an error rather than success.
                httpResult.data == null -> {
                    val msg = if (httpResult.message != null) {
                        httpResult.message
                    } else {
                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    }
                    NormalLoadingDialog.dismiss()
                    ToastyUtils.showError(msg!!)
                }
                // A "-1" response with data present is handled here, using the server message or
                // the generic empty-data text.
                httpResult.code == "-1" -> {
                    val msg = if (httpResult.message != null) {
                        httpResult.message
                    } else {
                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    }
                    NormalLoadingDialog.dismiss()
                    ToastyUtils.showError(msg!!)
                }
                else -> {
                    // Codes other than "0", "7" and "-1" close the loading dialog and show the
                    // server message.
                    when (httpResult.code) {
                        "0" -> {
                            NormalLoadingDialog.dismiss()
                            ToastyUtils.showSuccess(context.getString(com.landalin.billcommon.R.string.text_task_submit_success))
                            // Success notifies listeners twice, with a plain string event and
                            // TravelListRefreshEvent, so both the home list and the travel list
                            // can refresh.
                            EventBus.getDefault().post("update_home_travel_apply")
                            // 刷新列表
                            EventBus.getDefault().post(TravelListRefreshEvent)
                        }
                        "7" -> {
                            // The dialog is not dismissed here; it is left to the requestFinish
                            // callback that execTaskData hands to OperateFlow.
                            execTaskData(httpResult.data!!, context)
                        }
                        else -> {
                            NormalLoadingDialog.dismiss()
                            ToastyUtils.showError(httpResult.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                        }
                    }
                }
            }
        }
    }

    /*
    * 根据返回的任务数据提交单据
    * */
    private fun execTaskData(taskData: JSONObject, context: Context) {
        val params = OptParams()
        params.mOperateAction = "submitTask"
        // The "ShowClient" array becomes the audit-person list, while the whole object is turned
        // into a string and parsed again with Gson into TaskDataBean.
        params.mAuditPersonArray = taskData.getJSONArray("ShowClient")
        val taskDataBean = Gson().fromJson(taskData.toString(), TaskDataBean::class.java)
        params.mTaskData = taskDataBean
        // 网络请求相关
        params.requestStart = {
            NormalLoadingDialog.show(context)
        }
        // Posts the same two refresh events as a direct code "0" success.
        params.requestSuccess = {
            EventBus.getDefault().post("update_home_travel_apply")
            // 刷新列表
            EventBus.getDefault().post(TravelListRefreshEvent)
        }
        params.requestFinish = {
            NormalLoadingDialog.dismiss()
        }
        params.mContext = context
        params.isNeedCheck = false
        OperateFlow.instance.operateBill(params)
    }

    /*
    * 注销eventBus
    * */
    private fun unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Set only when verification takes its second path, and cleared on the next AutoSubmitBill
     * event.
     */
    private var mParams: Map<String, Any>? = null   // 认证失败后提交需要的数据

    /*
    * 认证成功后再提交一次
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(msg: AutoSubmitBill) {
        // The !! casts depend on mParams having been filled before this object registered; a
        // failed event skips the resubmit.
        if (msg.isSuccess) {
            val context = mParams!!["context"]
            val guid = mParams!!["guid"]
            _onTravelApplySubmit(context as Context, guid as String)
        }

        // Clearing and unregistering run on success and failure alike, so one event ends the wait
        // and later events are not received.
        mParams = null
        unRegisterEventBus()
    }
}
