/*
 * Holds the language picked on screen, starting from the stored preference. The confirm command
 * writes that choice back to EnvironmentPreference and then signals the activity through
 * setLanguageEvent.
 */
package com.landalin.me.ui.multilingua

import android.view.View
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.baselibs.preference.EnvironmentPreference

class MultilinguaViewModel : BaseViewModel() {

    class UiChangeObservable {
        val setLanguageEvent = SingleLiveEvent<Boolean>()

    }

    var uiChange = UiChangeObservable()

    /**
     * The preference is read only once, when the view model is created. Radio changes alter only
     * this copy until onClickSureCommand saves it.
     */
    var selectedLanguage = EnvironmentPreference.multilingualLanguage

    var onClickSureCommand = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            EnvironmentPreference.multilingualLanguage = selectedLanguage

            uiChange.setLanguageEvent.call()
        }
    })
}
