/*
 * Drives a list screen of ImprestResponse records: it loads them for the unit and SA_HRBH stored
 * in EnvironmentPreference, publishes them through mListData and shows or hides the empty view.
 * Row callbacks open the editor, ask for delete confirmation through showConfirmDeleteDialogEvent,
 * or flip STATUS and save. A successful delete or save reloads the list with the global loading
 * indicator. Each request treats code "0" as success and otherwise shows the server message or a
 * generic error.
 */
package com.landalin.me.ui.imprest

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.toJson
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.me.bean.ImprestResponse
import com.landalin.me.http.ImprestApi
import org.greenrobot.eventbus.EventBus

class ImprestViewModel(
    private val mApi: ImprestApi
) : BaseViewModel(), ViewHolderOptCallback {

    /**
     * The existing list is cleared and refilled in place, then reassigned so observers are
     * notified.
     */
    val mListData = MutableLiveData<List<ImprestResponse>>()
    /**
     * Set to true after every load attempt, successful or not, so the view can end its refresh.
     */
    val finishRefreshEvent = MutableLiveData<Boolean>()

    val addImprestCommand = BindingCommand<View.OnClickListener>(BindingAction {
        ARouter.getInstance().build("/me/imprest/editImprest").navigation()
    })

    val showConfirmDeleteDialogEvent = MutableLiveData<ImprestResponse>()

    /**
     * Only isFirstLoad starts the global loading indicator, but finallyCallback stops it on every
     * call.
     */
    fun getImprestData(isFirstLoad: Boolean = false) {
        if (isFirstLoad) {
            startGlobalLoading()
        }
        httpLaunch({
            val result = mApi.loadImprestData(
                EnvironmentPreference.unitID,
                EnvironmentPreference.SA_HRBH
            )
            result?.apply {
                if ("0" == code) {
                    if (null != data) {
                        mListData.getOrCreateListValue().run {
                            // Clearing first removes stale rows; an empty response leaves the list
                            // empty and shows the empty view.
                            clear()
                            if (data.isEmpty()) {
                                loadEmptyView()
                            } else {
                                hideEmptyView()
                            }
                            addAll(data)
                            mListData.value = this
                        }
                    } else {
                        // A "0" code with null data counts as an error, and the list keeps its
                        // previous rows.
                        showErrorToasty(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            stopGlobalLoading()
            finishRefreshEvent.value = true
        })
    }

    fun onItemEditClick(itemBean: ImprestResponse) {
        //开启编辑备用金
        EventBus.getDefault().postSticky(itemBean)
        // The item reaches the editor twice: as a sticky EventBus event and as JSON in imprestStr.
        ARouter.getInstance().build("/me/imprest/editImprest").run {
            withString("imprestStr", itemBean.toJson())
            navigation()
        }
    }

    fun onItemDeleteClick(itemBean: ImprestResponse) {
        // Only emits the item; the view confirms and then calls deleteImprest.
        showConfirmDeleteDialogEvent.value = itemBean
    }

    fun deleteImprest(bean: ImprestResponse) {
        httpLaunch({
            val result = mApi.deleteImprestResponse(bean)
            result?.apply {
                if ("0" == code) {
                    //删除成功，刷新
                    getImprestData(true)
                } else {
                    showErrorToasty(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        })
    }

    fun updateAuthorizeState(bean: ImprestResponse) {
        bean.run {
            // "1" becomes "0"; any other value, including null, becomes "1". The passed object is
            // changed before the request is sent.
            STATUS = if ("1" == STATUS) {
                "0"
            } else "1"
        }
        httpLaunch({
            val result = mApi.saveImprestResponse(bean)
            result?.apply {
                if ("0" == code) {
                    //保存成功，刷新
                    getImprestData(true)
                } else {
                    showErrorToasty(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        })
    }

}
