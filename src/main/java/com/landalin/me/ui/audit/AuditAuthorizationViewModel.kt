/*
 * Backs an audit authorization screen, which lists authorizations and adds, edits or deletes one
 * record. The list is loaded into a list shared through the companion object, and the record being
 * worked on sits in mAuditResponse. The type field picks how save and delete treat that record.
 * Click commands only fire SingleLiveEvents for the screen to open dialogs. Save validates the
 * record, then posts it through the repository, and a successful save or delete posts
 * LoadDataEvent on EventBus and then fires finishEvent.
 */
package com.landalin.me.ui.audit

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.TimeUtil
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.AuditBusinessFlowResponse
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.R
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * Every network call goes through mineRepository, and each one runs inside httpLaunch.
 */
class AuditAuthorizationViewModel (private val mineRepository : AuditRepository) : BaseViewModel() {

    companion object {
        /**
         * Because this list lives in the companion object, every instance of the view model shares
         * it, and getAuditAuthorityData clears and refills it.
         */
        val mAuditDataList: ObservableArrayList<AuditResponse> = ObservableArrayList()
    }

    var uiChange: AuditAuthorityActivityUIChangeObservable = AuditAuthorityActivityUIChangeObservable()
    /**
     * The record starts as an empty AuditResponse, and the switch and save commands write their
     * fields into it in place.
     */
    var mAuditResponse: ObservableField<AuditResponse> = ObservableField(AuditResponse())

    /**
     * A value of 0 treats the record as new, so it gets a fresh GUID and the current user. A value
     * of 1 saves the record as it stands. With the default of -1, save and delete do nothing.
     */
    var type: Int = -1


    class AuditAuthorityActivityUIChangeObservable {
        var finishEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
        var turnToAddAuditEvent: SingleLiveEvent<Int> = SingleLiveEvent()
        var showBusinessDialogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
        /**
         * The Int picks the date being edited: 0 for the granted time and 1 for the lose-effect
         * time.
         */
        var showGrantedTimeDialogEvent: SingleLiveEvent<Int> = SingleLiveEvent()
        var changeGrantedStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
        var showAgentDialogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
        var showDeleteAuditEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
        /**
         * Carries a string resource ID rather than the message text.
         */
        var showToast: SingleLiveEvent<Int> = SingleLiveEvent()
    }

    /**
     * 添加审计授权
     */
    var onAddAuditCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        uiChange.turnToAddAuditEvent.value = 0
    })

    /**
     * 启用/停用
     */
    var onSwitchCommand: BindingCommand<Boolean> = BindingCommand(BindingConsumer<Boolean> { t ->
        mAuditResponse.get()?.let {
            // STATUS is stored as the string "1" or "0". When no record is set, the status is not
            // changed and no event fires.
            it.STATUS = (if (t) "1" else "0")
            uiChange.changeGrantedStatus.value = t
        }
    })

    /**
     * 保存
     */
    var saveAuditCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        when(type){
            0-> {
                val audit = mAuditResponse.get()
                audit?.apply {
                    // The flow ID is taken from the chosen business flow's FLOW_BH. With no flow
                    // chosen it becomes an empty string rather than null.
                    if (audit.Business != null){
                        audit.let {
                            audit.FLOW_ID = audit.Business?.FLOW_BH
                        }
                    }else {
                        audit.let {
                            audit.FLOW_ID = ""
                        }
                    }
                    // The owner fields are filled only on a new record. An edited record keeps the
                    // ones it already has.
                    audit.USER = EnvironmentPreference.getUserID()
                    audit.USER_MC = EnvironmentPreference.getUserCaption()
                    val uuid = UUID.randomUUID()
                    audit.let {
                        // A new record gets a 32-character hex GUID, which is a random UUID with
                        // its four dashes removed. deleteAudit later relies on this GUID being
                        // set.
                        audit.GUID = uuid.toString().replace("-","")
                    }
                    checkAuditResponse(audit)
                }
            }
            1-> {
                val audit = mAuditResponse.get()
                audit?.apply {
                    // Only null is replaced here, so an existing FLOW_ID is kept unchanged.
                    if (audit.FLOW_ID == null){
                        audit.FLOW_ID = ""
                    }

                    checkAuditResponse(audit)
                }
            }
        }
    })

    /**
     * 删除
     */
    var deleteAuditCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        deleteHandler()
    })

    /**
     * No network call happens here. For type 0 the record is just replaced with an empty one. For
     * type 1 the screen is asked to confirm, and the actual removal is left to deleteAudit.
     */
    fun deleteHandler() {
        when(type){
            0-> {
                mAuditResponse.set(AuditResponse())
            }
            1-> {
                uiChange.showDeleteAuditEvent.call()
            }
        }

    }


    /**
     * 授权期限
     */
    var grantedTimeCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        uiChange.showGrantedTimeDialogEvent.value = 0
    })

    /**
     * 失效期限
     */
    var loseEffectTimeCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        uiChange.showGrantedTimeDialogEvent.value = 1

    })

    /**
     * 业务流程
     */
    var businessFlowCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        uiChange.showBusinessDialogEvent.value = true
    })

    var onAgentCommand : BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        uiChange.showAgentDialogEvent.value = true
    })



    /**
     * Runs the checks in a fixed order and stops at the first one that fails, showing a toast for
     * it. The order is agent, start time, end time, then the two dates against each other. Only a
     * record that passes every check reaches commitSaveAudit.
     */
    fun checkAuditResponse(audit: AuditResponse) {
        // Both the agent ID and its caption must be non-empty, so picking an agent has to set the
        // two together.
        if (TextUtils.isEmpty(audit.TO_USER) || TextUtils.isEmpty(audit.TO_USER_MC)){
            uiChange.showToast.value = R.string.tv_audit_edit_agent_selected_hint
            return
        }

        // The let here runs on the view model, not on the record, and the labeled return leaves
        // the whole function. Only a null time is caught, so an empty string passes on to the date
        // comparison.
        audit.START_TIME ?: let {
            uiChange.showToast.value = R.string.tv_edit_granted_time_hint
            return@checkAuditResponse
        }

        audit.END_TIME ?: let {
            uiChange.showToast.value = R.string.tv_edit_granted_lose_efficacy_time
            return@checkAuditResponse
        }

        // Both dates are parsed with the pattern yyyyMMdd. The "" fallbacks are never used,
        // because the two null checks above have already returned.
        if (!TimeUtil.instacne.compreDate(audit.START_TIME ?: "", audit.END_TIME ?: "", "yyyyMMdd")){
            uiChange.showToast.value = R.string.text_granted_less_than_lose
            return
        }

        commitSaveAudit(audit)
    }

    private fun commitSaveAudit(auditResponse: AuditResponse) {
        httpLaunch({
            val httpResult = mineRepository.saveAuditResponse(auditResponse)
            httpResult?.let { result ->
                if ("0" == result.code){
                    EventBus.getDefault().post(LoadDataEvent())
                    uiChange.finishEvent.value = true
                } else {
                    val message = result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    showErrorToasty(message)
                }
            } ?: run { httpResultNull() }
        })

    }

    /**
     * Carries no data. It is posted after a successful save or delete so that a listener can
     * reload.
     */
    class LoadDataEvent

    /**
     * 获得审计授权--业务流程列表
     */
    fun obtainAuditBusinessFlowList (
        successBlock: ((list: List<AuditBusinessFlowResponse>)->Unit)? = null,
        errorBlock: ((msg: String) -> Unit)? = null,
        finishBlock: (() -> Unit)? = null
    ) {
        // All three callbacks are optional. successBlock runs only when the code is "0" and data
        // is present. A failure reported by the server shows a toast instead of calling
        // errorBlock, which only receives the message of a thrown error.
        httpLaunch({
            val httpResult = mineRepository.requestAuditBusinessFlow()
            httpResult?.let { result ->
                if ("0" == result.code){
                    result.data?.let {
                        val list = result.data as List<AuditBusinessFlowResponse>
                        successBlock?.invoke(list)
                    } ?: let {
                        val errMsg = BaseContext.application.getString(R.string.text_baselibs_data_empty)
                        showErrorToasty(errMsg)
                    }
                } else {
                    val errMsg = result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    showErrorToasty(errMsg)
                }
            } ?: let {
                httpResultNull()
            }
        },{ error ->
            val errMsg = error.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
            errorBlock?.invoke(errMsg)
        },{
            finishBlock?.invoke()
        })
    }

    /**
     * 获取审计授权列表数据
     */
    fun getAuditAuthorityData(userName: String, firstLoad: Boolean = false) {
        if (firstLoad) {
            startGlobalLoading()
        } else {
            // A first load shows the full-screen loader. Later loads signal a pull-to-refresh
            // instead, and the finish block stops whichever one was started.
            EventBus.getDefault().post(StartRefreshEvent())
        }
        httpLaunch ({
            val httpResult = mineRepository.requestAuditDataList(userName)
            httpResult?.let { result ->
                if ("0" == result.code) {
                    result.data?.let {
                        val data = it
                        // The list is cleared before the size check, so an empty response also
                        // empties the screen's list. stopGlobalLoading runs here even on
                        // refreshes, in addition to the finish block.
                        mAuditDataList.clear()
                        stopGlobalLoading()
                        // An empty list shows the empty view. A non-empty list hides it and then
                        // fills the shared list.
                        if (data.size == 0) {
                            loadEmptyView()
                        } else {
                            hideEmptyView()
                            mAuditDataList.addAll(data)
                        }
                    } ?: let {
                        val errMsg = BaseContext.application.getString(R.string.text_baselibs_data_empty)
                        showErrorToasty(errMsg)
                    }
                } else {
                    val errMsg = result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    showErrorToasty(errMsg)
                }
            } ?: let {
                httpResultNull()
            }
        }) {
            if (firstLoad) {
                stopGlobalLoading()
            } else {
                EventBus.getDefault().post(StopRefreshEvent())
            }
        }
    }

    /**
     * Deletes the current record by its GUID, so both the record and its GUID must be non-null, or
     * the !! operators throw. Unlike the other calls, the result is read without a null check. A
     * failure shows a plain toast rather than an error toast.
     */
    fun deleteAudit() {
       httpLaunch({
           val httpResult = mineRepository.deleteAudit(mAuditResponse.get()!!.GUID!!)
           if ("0" == httpResult.code){
               EventBus.getDefault().post(LoadDataEvent())
               uiChange.finishEvent.value = true
           } else {
               val errMsg = httpResult.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
               showToasty(errMsg)
           }
       })
    }



    /**
     * Posted before a load that is not the first one, and paired with StopRefreshEvent in the
     * finish block.
     */
    class StartRefreshEvent

    class StopRefreshEvent

}
