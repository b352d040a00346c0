/*
 * Holds the list of main-page entries and a pending default-page choice for the default-page
 * screen. Switch toggles change the pending choice and fire switchChange so the activity re-checks
 * all switches. Confirm writes the pending choice to preferences only when one is set, then
 * closes; cancel closes without writing.
 */
package com.landalin.me.ui.defaultshow

import android.annotation.SuppressLint
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.bean.MainConfigResponse

class DefaultShowViewModel : BaseViewModel() {

    var defaultShowPage = EnvironmentPreference.getMainFragment()

    val uiChangeObservable = UIChangeObservable()

    /**
     * Parsed once at construction; its order defines the row indexes used by isDefaultShowPage.
     */
    val rootBeans: MutableList<MainConfigResponse> =
        JSONObject.parseArray(EnvironmentPreference.getMainConfig(), MainConfigResponse::class.java)

    class UIChangeObservable {
        val switchChange = SingleLiveEvent<String>()
    }

    /**
     * t must hold the checked flag at index 0 and the MainConfigResponse at index 1, or the casts
     * throw.
     */
    var onSwitchCommand = BindingCommand<List<Any>>(object : BindingConsumer<List<Any>> {
        override fun call(t: List<Any>) {
            val isCheck = t[0] as Boolean
            val response = t[1] as MainConfigResponse
            // Example: with "A" selected, checking B sets the choice to B, and the re-sync then
            // unchecks A.
            if (isCheck) {
                selectDefaultSelectPage = response.androidshow
            } else {
                // Unchecking a row clears the choice only if that row is the chosen one; otherwise
                // it is kept.
                if (selectDefaultSelectPage.equals(response.androidshow)) {
                    selectDefaultSelectPage = null
                }
            }
            uiChangeObservable.switchChange.value =
                response.getMainNavigationText()
        }
    })

    /**
     * Starts null, not the stored page, so confirming without toggling anything leaves the stored
     * page unchanged.
     */
    private var selectDefaultSelectPage: String? = null

    @SuppressLint("BindingAdapter")
    var onClickSureCommand = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            selectDefaultSelectPage?.let {
                EnvironmentPreference.setMainFragment(it)
            }
            finishActivity()
        }

    })

    @SuppressLint("BindingAdapter")
    var onClickCancelCommand = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            finishActivity()
        }

    })

    /**
     * index must be in range of rootBeans; a row is checked when its androidshow equals the
     * pending choice.
     */
    fun isDefaultShowPage(index: Int): Boolean {
        return rootBeans[index].androidshow == selectDefaultSelectPage
    }
}
