/*
 * Backs the approval-authorization list screen. It loads the current user's audit authority
 * entries through TaskApi into authorizeListData, and opens the edit screen through ARouter,
 * either blank or with one entry passed as JSON. Toggling an entry's status or deleting it sends a
 * request, and on code "0" reloads the whole list with the global loader shown. Each request
 * treats code "0" as success; otherwise it shows the server message, or a generic error string
 * when that is null.
 */
package com.landalin.me.ui.authorize.approve

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.me.http.TaskApi

private const val TAG = "ApproveAuthorizeViewModel"

/**
 * 审批授权ViewModel
 */
class ApproveAuthorizeViewModel(private val authorizeApi: TaskApi) : BaseViewModel(),
    ViewHolderOptCallback {

    /**
     * 审批授权设置数据
     */
    val authorizeListData = MutableLiveData<List<com.landalin.billcommon.http.response.AuditResponse>>()

    /**
     * 刷新完成标识
     */
    val finishRefreshData = MutableLiveData<Boolean>()

    /**
     * 新建审批授权点击事件
     */
    var addApproveAuthorizeCommand: BindingCommand<View.OnClickListener> =
        BindingCommand(BindingAction {
            // Uses the same route as editApproveAuthorize but adds no "approveAuthorizeStr" extra,
            // so the edit screen opens without an existing entry.
            ARouter.getInstance().build("/me/authorize/ApproveAuthorizeEditActivity").navigation()
        })

    /**
     * 获取审批授权配置列表
     */
    fun getAuditAuthorityData(firstLoad: Boolean = false) {
        // Only the first load shows the global loader; stopGlobalLoading in finallyCallback is
        // paired with it, and finishRefreshData is set there too so the view can end its refresh.
        if (firstLoad) startGlobalLoading()
        httpLaunch({
            val userCode = EnvironmentPreference.getUserID()
            val httpResult = authorizeApi.loadAuditListData(userCode)
            httpResult?.run {
                // A null httpResult skips this block and reaches httpResultNull through the elvis
                // operator below.
                if ("0" == httpResult.code) {
                    if (null != data) {
                        // An empty list still goes on to replace the data below, so old items do
                        // not stay on screen behind the empty view.
                        if (data.size == 0) {
                            loadEmptyView()
                        } else hideEmptyView()
                        // The list is cleared and refilled, then assigned back to value so
                        // LiveData observers are notified of the new contents.
                        getOrCreateListValue(authorizeListData).run {
                            clear()
                            addAll(data)
                            authorizeListData.value = this
                        }
                    } else {
                        showErrorToasty(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(
                        httpResult.message
                            ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)
                    )
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            finishRefreshData.value = true
            stopGlobalLoading()
        })
    }

    /**
     * 编辑审批授权
     */
    fun editApproveAuthorize(approveAuthorize: AuditResponse){
        // 进入审批授权编辑页
        ARouter.getInstance().build("/me/authorize/ApproveAuthorizeEditActivity")
            .withString("approveAuthorizeStr", approveAuthorize.toJson())
            .navigation()
    }

    /**
     * 更新审批授权数据状态
     */
    fun updateAuditState(auditResponse: AuditResponse) {
        LogUtils.e(TAG, "updateAuditState")
        // Toggles the status: "1" becomes "0", and any other value, null included, becomes "1".
        // The object is changed in place before the request, so the caller's item already holds
        // the new state while it is being saved.
        auditResponse.STATUS = if ("1" == auditResponse.STATUS) "0" else "1"
        httpLaunch({
            val httpResult = authorizeApi.saveAuditAuthority(auditResponse)
            httpResult?.run {
                if ("0" == httpResult.code) {
                    //重新加载审批授权列表
                    getAuditAuthorityData(true)
                } else {
                    showErrorToasty(
                        httpResult.message ?: BaseContext.getApplication()
                            .getString(R.string.text_baselibs_unknow_error)
                    )
                }
            } ?: httpResultNull()
        })

    }

    /**
     * 删除审批授权
     */
    fun deleteAudit(auditResponse: AuditResponse) {
        LogUtils.e(TAG, "deleteAudit")
        httpLaunch({
            val params = JSONObject()
            // GUID must be set on the entry; a null GUID throws here before any request is sent.
            params.put("GUID", auditResponse.GUID!!)
            val httpResult = authorizeApi.deleteAudit(params)
            // On success the list is reloaded with the loader shown; on failure a plain toast is
            // shown rather than an error toast.
            if ("0" == httpResult.code) {
                //重新加载审批授权列表
                getAuditAuthorityData(true)
            } else {
                showToasty(
                    httpResult.message ?: BaseContext.getApplication()
                        .getString(R.string.text_baselibs_unknow_error)
                )
            }
        })
    }
}
