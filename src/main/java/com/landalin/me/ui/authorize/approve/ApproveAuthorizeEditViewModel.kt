/*
 * Backs a screen for editing an approval authorization held as one AuditResponse in an
 * ObservableField. The status switch and the always-authorize toggle change that record's STATUS
 * and END_TIME in place. The save command then fills FLOW_ID according to type, validates the
 * record and sends it through TaskApi. On a "0" result, both save and delete post LoadDataEvent on
 * the default EventBus and then finish the activity.
 */
package com.landalin.me.ui.authorize.approve

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.R
import com.landalin.me.http.TaskApi
import org.greenrobot.eventbus.EventBus

class ApproveAuthorizeEditViewModel(private val authorizeApi: TaskApi) : BaseViewModel() {

    /**
     * Starts at -1; the save command acts only on 0 or 1 and ignores any other value.
     */
    var type: MutableLiveData<Int> = MutableLiveData(-1)

    // 获取当前编辑的数据
    val approveAuthorize: ObservableField<AuditResponse> = ObservableField(AuditResponse())

    // 总是授权
    val alwaysAuthorize: MutableLiveData<Boolean> = MutableLiveData()

    //切换授权状态
    var onSwitchCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(check_status: Boolean) {
            approveAuthorize.get()?.apply {
                // A checked switch stores "0" and an unchecked one stores "1".
                STATUS = if (check_status) "0" else "1"
            }
        }
    })

    /**
     * Holds END_TIME from before always-authorize was switched on, so switching it off restores
     * that value; it starts empty, so switching off first sets END_TIME to "".
     */
    private var oldEndDate: String = ""

    //切换总是授权
    fun setAlwaysAuthorize(check_status: Boolean) {
        approveAuthorize.get()?.apply {
            if (check_status) {
                oldEndDate = END_TIME.orEmpty()
                // END_TIME is replaced with this fixed value while always-authorize is on.
                END_TIME = "99991231"
            } else {
                END_TIME = oldEndDate
            }
        }
    }


    // 保存审批授权
    var saveAuditCommand: BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            when (type.value) {
                0 -> {
                    approveAuthorize.get()?.let {
                        if (it.Business != null) {
                            // With type 0, FLOW_ID is always reset from Business.FLOW_BH, or to ""
                            // when there is no Business.
                            it.FLOW_ID = it.Business?.FLOW_BH
                        } else {
                            it.FLOW_ID = ""
                        }
                        checkAuditResponse(it)
                    }
                }

                1 -> {
                    approveAuthorize.get()?.let {
                        // With type 1, an existing FLOW_ID is kept and only a null one becomes "".
                        if (it.FLOW_ID == null) {
                            it.FLOW_ID = ""
                        }
                        checkAuditResponse(it)
                    }
                }

                else -> {}
            }
        }
    })

    /**
     * Checks run in order: agent id and name, start time, end time, then the date pair; the first
     * failure shows a toast and nothing is sent.
     */
    fun checkAuditResponse(res: AuditResponse) {
        if (res.TO_USER.isNullOrBlank() || res.TO_USER_MC.isNullOrBlank()) {
            showToasty(getString(R.string.tv_audit_edit_agent_selected_hint))
            return
        }
        if (res.START_TIME.isNullOrBlank()) {
            showToasty(getString(R.string.tv_edit_granted_time_hint))
            return
        }
        // A null alwaysAuthorize is not equal to false, so the end-time check is skipped until the
        // value has been set.
        if (alwaysAuthorize.value == false) {
            if (res.END_TIME.isNullOrBlank()) {
                showToasty(getString(R.string.tv_edit_granted_lose_efficacy_time_hint))
                return
            }
        }
        if (!res.END_TIME.isNullOrBlank() && !res.START_TIME.isNullOrBlank()) {
            // Both dates are parsed as yyyyMMdd; when compareDate returns true, the save stops
            // with a toast.
            if (TimeUtils.compareDate(res.END_TIME.orEmpty(), res.START_TIME.orEmpty(), "yyyyMMdd")) {
                showToasty(getString(R.string.text_granted_less_than_lose))
                return
            }
        }
        httpLaunch {
            authorizeApi.saveAuditAuthority(res).let {
                when (it) {
                    // A null response goes to httpResultNull, and any code other than "0" shows
                    // the server message or a generic error.
                    null -> httpResultNull()
                    else -> {
                        if ("0" == it.code) {
                            EventBus.getDefault().post(LoadDataEvent())
                            finishActivity()
                        } else {
                            showErrorToasty(it?.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                        }
                    }
                }
            }
        }
    }

    /*** 刪除审批授权*/
    fun deleteAudit() {
        httpLaunch {
            val param = JSONObject().apply {
                // The !! operators throw if the record or its GUID is null, so the request is
                // never built in that case.
                put("GUID", approveAuthorize.get()!!.GUID!!)
            }
            val result = authorizeApi.deleteAudit(param)
            if ("0" == result.code) {
                EventBus.getDefault().post(LoadDataEvent())
                finishActivity()
            } else {
                showToasty(result?.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
            }
        }

    }

    /*** 刷新列表數據*/
    class LoadDataEvent{
    }

}
