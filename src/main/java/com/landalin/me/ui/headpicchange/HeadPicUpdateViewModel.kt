/*
 * Drives the profile-picture screen: showMoreDialog fires the event the activity answers with a
 * dialog, saveImagePath names the file the activity fills, and upLoadPic sends the encoded image
 * through the repository while a global loading indicator shows.
 */
package com.landalin.me.ui.headpicchange

import androidx.databinding.ObservableField

import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.Constance
import com.landalin.me.R
import com.landalin.shareddatamodule.EnvironmentVariable

import java.io.File

import org.greenrobot.eventbus.EventBus

class HeadPicUpdateViewModel(val mRepository: HeadPicUpdateRepository) : BaseViewModel() {


    inner class UIChangeObservable {
        //弹窗事件
        var onShowMoreEvent = SingleLiveEvent<Boolean>()
    }

    var uiChange: UIChangeObservable = UIChangeObservable()

    fun showMoreDialog() {
        uiChange.onShowMoreEvent.call()
    }

    /**
     * Built once on first access as headPic.jpg under the app's external pic directory, so each
     * pick overwrites the same file.
     */
    val saveImagePath: String by lazy {
        File(BaseContext.application.getExternalFilesDir("pic"),"headPic.jpg").path
    }

    var url: ObservableField<String> = ObservableField(Constance.headerUrl)

    fun upLoadPic(pic: String) {
        startGlobalLoading()
        // finallyCallback stops loading again, so the indicator also ends on failure paths.
        httpLaunch({
            val userID = EnvironmentPreference.getUserID()
            val result = mRepository.upLoadPic(userID, pic)
            if (result != null) {
                // The code is compared as a string, and any other value, including null, leads to
                // the failure toast.
                if ("0" == result.code) {
                    stopGlobalLoading()
                    // Stores a query fragment, "&time=" followed by the current millis.
                    EnvironmentVariable.setProperty("Timestamp", "&time=" + System.currentTimeMillis())

                    // Posted as sticky, so subscribers that register later still receive the
                    // latest upload_success.
                    EventBus.getDefault().postSticky("upload_success")
                    url.set(Constance.headerUrl)
                } else {
                    result.message
                        ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    BaseContext.application.resources.getString(R.string.text_head_upload_fail).showToasty()
                }
            } else {
                httpResultNull()
            }
        },
            finallyCallback = {
                stopGlobalLoading()
            })
    }


}
