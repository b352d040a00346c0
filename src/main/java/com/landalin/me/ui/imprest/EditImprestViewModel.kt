/*
 * Backs the screen that edits one imprest grant held in mImprestResponse. The status switch and
 * the permanent toggle write straight into that object, and the save command validates it before
 * sending it. Save and delete both go through httpLaunch to ImprestApi. On a "0" code they post
 * LoadImprestDataEvent so the list screen reloads, then close the activity; other codes show the
 * server message or a generic error, and a null result goes to httpResultNull.
 */
package com.landalin.me.ui.imprest

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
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
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.me.R
import com.landalin.me.bean.ImprestResponse
import com.landalin.me.http.ImprestApi
import org.greenrobot.eventbus.EventBus

class EditImprestViewModel(private val mApi: ImprestApi) : BaseViewModel(), ViewHolderOptCallback {

    var type = MutableLiveData<Int>(-1)
    var mImprestResponse = ObservableField<ImprestResponse>()
    val alwaysAuthorize = MutableLiveData<Boolean>()
    //状态改变监听器
    var onSwitchCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            // Switch on writes STATUS "0" and off writes "1"; nothing happens while no response is
            // loaded.
            mImprestResponse.get()?.STATUS = if (t) "0" else "1"
        }
    })

    /**
     * Turning permanent on stores the current EDATE (empty if null) in oldEndDate and writes the
     * fixed end date; turning it off writes the stored value back.
     */
    fun setAlwaysAuthorize(always: Boolean) {
        val response = mImprestResponse.get() ?: return
        if (always) {
            oldEndDate = response.EDATE ?: ""
            // 永久授权
            response.EDATE = "99991231"
        } else {
            response.EDATE = oldEndDate
        }
    }

    private var oldEndDate = ""

    var saveEditImprestCommand: BindingCommand<View.OnClickListener> =
        BindingCommand(object : BindingAction {
            override fun call() {
                mImprestResponse.get()?.let {
                    // Checks run in order and stop at the first failure with a toast; both name
                    // fields must be non-blank.
                    if (it.BSQR_MC.isNullOrBlank() or it.BSQR.isNullOrBlank()) {
                        showToasty(getString(R.string.text_grant_name))
                        return
                    }

                    if (it.BDATE.isNullOrBlank()) {
                        showToasty(getString(R.string.tv_edit_granted_time_hint))
                        return
                    }

                    // An end date is required only when alwaysAuthorize is explicitly false; while
                    // its value is still null this check is skipped.
                    if (alwaysAuthorize.value == false && it.EDATE.isNullOrBlank()) {
                        showToasty(getString(R.string.tv_edit_granted_lose_efficacy_time))
                        return
                    }

                    // Both dates are yyyyMMdd strings; the save is refused when
                    // TimeUtils.compareDate returns true for EDATE against BDATE.
                    if (!it.EDATE.isNullOrBlank() && !it.BDATE.isNullOrBlank() &&
                        TimeUtils.compareDate(it.EDATE ?: "", it.BDATE ?: "", "yyyyMMdd")
                    ) {
                        showToasty(getString(R.string.text_granted_less_than_lose))
                        return
                    }
                    saveImprestResponse(it)
                }
            }
        })


    fun deleteImprestResponse() {
        httpLaunch {
            // If no response is loaded, the coroutine returns without a request or a message.
            val httpResult = mApi.deleteImprestResponse(mImprestResponse.get() ?: return@httpLaunch)
            if (httpResult != null) {
                if (httpResult.code == "0") {
                    // The event reaches ImprestActivity.loadImprestData, which reloads the list.
                    EventBus.getDefault().post(LoadImprestDataEvent())
                    finishActivity()
                } else {
                    showErrorToasty(
                        httpResult.message ?: BaseContext.application.getString(
                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )
                    )
                }
            } else {
                httpResultNull()
            }
        }
    }

    private fun saveImprestResponse(imprestResponse: ImprestResponse) {
        httpLaunch {
            val httpResult = mApi.saveImprestResponse(imprestResponse)
            if (httpResult != null) {
                if (httpResult.code == "0") {
                    EventBus.getDefault().post(LoadImprestDataEvent())
                    finishActivity()
                } else {
                    showErrorToasty(
                        httpResult.message ?: BaseContext.application.getString(
                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )
                    )
                }
            } else {
                httpResultNull()
            }
        }
    }

    /**
     * Carries no data; its type alone tells subscribers to reload imprest data.
     */
    class LoadImprestDataEvent
}
