/*
 * Seeds the treasurer switch from EnvironmentPreference.tmisDisplay. setTreasurerStatus saves a
 * new value and posts RefreshTmisEntranceEvent on the default EventBus, but it does not update
 * treasurerSwitchStatus.
 */
package com.landalin.me.ui.setting.source

import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.RefreshTmisEntranceEvent
import com.landalin.baselibs.preference.EnvironmentPreference
import org.greenrobot.eventbus.EventBus

class BacklogSourceViewModel : BaseViewModel() {

    val treasurerSwitchStatus = MutableLiveData<Boolean>(EnvironmentPreference.tmisDisplay)

    fun setTreasurerStatus(open: Boolean){
        EnvironmentPreference.tmisDisplay = open
        EventBus.getDefault().post(RefreshTmisEntranceEvent())
    }



}
