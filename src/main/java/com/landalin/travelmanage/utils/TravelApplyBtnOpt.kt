/*
 * Handles the action buttons of a travel application item: detail, submit, booking, reimbursement
 * and trip change. Most of them only navigate or ask for confirmation, but submit runs an identity
 * check before posting the bill. If the check passes at once, submission starts directly.
 * Otherwise the context and guid are stored in a shared field and the object subscribes to
 * EventBus until an AutoSubmitBill event resumes or drops the submission. A reply code of 7 passes
 * the returned task data to OperateFlow, and a successful submit posts the string event
 * update_home_travel_apply so listeners can refresh.
 */
package com.landalin.travelmanage.utils

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.bus.event.AutoSubmitBill
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.HomeTravelApplyBean
import com.landalin.baselibs.arouter_navigation.JumpBusinessTravelApp
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.utils.verifyIdentity
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.travelmanage.ui.GotoReimbursementActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A singleton, so the stored submit parameters and the EventBus registration are shared by every
 * caller.
 */
object TravelApplyBtnOpt : ViewHolderOptCallback {
    /**
     * @description 详情按钮回调
     */
    @JvmStatic
    fun onTravelApplyDetail(context: Context, applyBean: HomeTravelApplyBean) {
        // The fixed source tag "from_work" is passed along with the bill state, number and guid.
        TravelManageNavigation.ExpenseApplyActivity.navigationGoPreview(
            applyBean.DJZT,
            applyBean.DJBH,
            applyBean.GUID,
            "from_work"
        )
    }

    /**
     * @description 提交按钮回调
     */
    @JvmStatic
    fun onTravelApplySubmit(context: Context, guid: String) {
        // The dialog stays open through the identity check and is dismissed either below or by the
        // submit flow.
        NormalLoadingDialog.show(context)
        context.httpLaunch({
            //验证通过直接提交时，加载框交由提交流程关闭
            var isNeedDismissDialog = true
            // The first lambda runs when verification passes. The trailing lambda runs when the
            // check must finish elsewhere and its result arrives later as an AutoSubmitBill event.
            verifyIdentity(context, guid, {
                isNeedDismissDialog = false
                _onTravelApplySubmit(context, guid)
            }) {
                // The values are stored so that onMsgEvent can rebuild the submit call later.
                mParams = mutableMapOf(
                    "context" to context,
                    "guid" to guid
                )
                //注册订阅者
                if (!EventBus.getDefault().isRegistered(this@TravelApplyBtnOpt)) {
                    EventBus.getDefault().register(this@TravelApplyBtnOpt)
                }
            }
            // This is false only when the direct-submit path already took over closing the dialog.
            if (isNeedDismissDialog) {
                NormalLoadingDialog.dismiss()
            }
        }, {
            //网络请求失败
            NormalLoadingDialog.dismiss()
        })
    }

    /**
     * @description 订票按钮回调
     */
    @JvmStatic
    fun onTravelApplyOrder(context: Context, DJBH: String) {
        JumpBusinessTravelApp.startGoBooking(context, DJBH)
    }

    /**
     * @description 出行后按钮回调
     */
    @JvmStatic
    fun onTravelApplyReimburse(context: Context, params: String) {
        GotoReimbursementActivity.start(context, params)
    }

    /**
     * @description 改签按钮回调
     */
    @JvmStatic
    fun onTravelApplyChange(context: Context, djbh: String, guid: String, djzt: String) {
        // Confirming navigates to the change screen. Cancelling only closes the dialog.
        QMUIDialog.MessageDialogBuilder(context)
            .setMessage(context.getString(R.string.text_travel_check_trip_changes))
            .setTitle(context.getString(R.string.text_travel_tips))
            .addAction(context.getString(R.string.text_travel_no))
            { dialog, _ ->
                dialog.dismiss()
            }
            .addAction(context.getString(R.string.text_travel_yes))
            { dialog, _ ->
                dialog.dismiss()
                TravelManageNavigation.ExpenseApplyActivity.navigationGoChange(djzt, djbh, guid)
            }
            .show()
    }
    //自动提交事务
    private var mParams : Map<String, Any>? = null
    /**
     * Runs on the main thread. The stored parameters and the subscription are cleared whatever the
     * result, so each deferred check resumes at most one submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(msg: AutoSubmitBill) {
        if (msg.isSuccess) {
            val context : Context = mParams!!.get("context") as Context
            val guid : String = mParams!!.get("guid") as String
            _onTravelApplySubmit(context, guid)
        }
        mParams = null
        unRegisterEventBus()
    }
    private fun _onTravelApplySubmit(context : Context, guid : String) {
        // The request body is nested as {"params": {Product, unitid, guid, user}}.
        val params = JSONObject()
        params["Product"] = "BusinessService"
        params["unitid"] = EnvironmentPreference.getUnitID()
        params["guid"] = guid
        params["user"] = EnvironmentPreference.getUserID()
        val submitRequest = JSONObject()
        submitRequest["params"] = params
        NormalLoadingDialog.show(context)
        httpLaunch({
            val result = RetrofitClient.mServerApi.travelApplySubmit(submitRequest)
            if (result.data != null) {
                val taskData = result.data!!
                val code = result.code
                // Code "0" means the bill was submitted. The home list is told to reload through a
                // plain string event.
                if (code == "0") {
                    //刷新页面
                    ToastyUtils.showSuccess(context.getString(R.string.text_task_submit_success))
                    EventBus.getDefault().post("update_home_travel_apply")
                }
                // Code "7" means the server returned task data that needs a further operation
                // step, such as choosing auditors.
                if (code == "7") {
                    execTaskData(taskData,context)
                }
            } else {
                // Falls back to a generic empty-data text when the server sends no message.
                ToastyUtils.showError(result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
            }
        }, null,{
            // This final callback closes the loading dialog on both success and failure.
            NormalLoadingDialog.dismiss()
        })
    }
    /**
     * @description 提交流程数据
     */
    private fun execTaskData(
        activity: JSONObject,
        context : Context
    ) {
        //触发事件
        val opertateParams = OptParams()
        opertateParams.mOperateAction = "submitTask"
        // The auditor candidates come from the "ShowClient" array of the returned task data.
        opertateParams.mAuditPersonArray = activity.getJSONArray("ShowClient")
        // The same JSON is re-parsed with Gson into TaskDataBean by way of its string form.
        opertateParams.mTaskData =
            Gson().fromJson(activity.toString(), TaskDataBean::class.java)
        opertateParams.requestStart = {
            NormalLoadingDialog.show(context)
        }
        opertateParams.requestSuccess = {
            EventBus.getDefault().post("update_home_travel_apply")
        }
        opertateParams.requestFinish = {
            NormalLoadingDialog.dismiss()
        }
        opertateParams.mContext = context
        // The check is turned off because identity was already verified before the submit.
        opertateParams.isNeedCheck = false
        OperateFlow.getInstance().operateBill(opertateParams)
    }
    private fun unRegisterEventBus() {
        // The guard makes repeated cleanup calls harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
