/*
 * Holds the main page list parsed from the JSON in EnvironmentPreference.mainConfig, along with
 * the page chosen in the list. Rows change the choice through completeChanged, which only updates
 * memory. onClickConfirmCommand saves the choice and posts RestartAppEvent.
 */
package com.landalin.me.ui.defaultshow

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.RestartAppEvent
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.me.bean.MainConfigResponse
import org.greenrobot.eventbus.EventBus

class DefaultPageViewModel : BaseViewModel(), ViewHolderOptCallback {

    /**
     * Starts from the saved page and stays unsaved until confirm.
     */
    var showPageData = EnvironmentPreference.mainFragment

    fun completeChanged(showPage: String) {
        showPageData = showPage
        // Re-post the same list so the items redraw the current selection
        rootBeanListData.value = rootBeanListData.value
    }

    val rootBeanListData: MutableLiveData<List<MainConfigResponse>>

    init {
        val mainConfig = EnvironmentPreference.mainConfig
        val gson = Gson()
        val viewType = MainConfigListType().type
        // Malformed JSON makes Gson throw here, which fails view model creation; the TypeToken
        // keeps the element type as MainConfigResponse.
        val rootBeanList = gson.fromJson<List<MainConfigResponse>>(mainConfig, viewType)
        rootBeanListData = MutableLiveData(rootBeanList)
    }

    var onClickConfirmCommand = BindingCommand<View.OnClickListener>(
        object : BindingAction {
            override fun call() {
                // Saved before the event is posted, so a restart sees the new page.
                EnvironmentPreference.mainFragment = showPageData
                EventBus.getDefault().post(RestartAppEvent())
            }
        }
    )

}
