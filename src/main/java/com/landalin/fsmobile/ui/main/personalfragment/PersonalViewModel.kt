/*
 * Holds the personal page's state: header URL, two organization names, the organization
 * description and user identity. All are read from preferences or constants at construction.
 * getMineData turns the repository's mine entry into the menu groups. updateHeader and the
 * OrgChangedEvent path refresh values after the fragment receives events. The two click commands
 * open the header settings and personal info screens through ARouter paths.
 */
package com.landalin.fsmobile.ui.main.personalfragment

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.bus.event.OrgChangedEvent
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.Constance
import java.util.ArrayList

class PersonalViewModel(private val personalRepository: PersonalRepository) : BaseViewModel() {

    var url: ObservableField<String> = ObservableField()

    var YWBM_MC: ObservableField<String> = ObservableField()

    var ZZJG_MC: ObservableField<String> = ObservableField()

    /**
     * MutableLiveData, so the fragment's OrgChangedEvent subscriber can assign a new description
     * on the main thread.
     */
    val orgDesc: MutableLiveData<String> = MutableLiveData()

    var userId : String

    var userName : String

    init {
        url.set(Constance.headerUrl)
        YWBM_MC.set(EnvironmentPreference.getYWBM_MC())
        ZZJG_MC.set(EnvironmentPreference.getBIZ_ZZJG_MC())
        orgDesc.value = OrgChangedEvent.getOrgDesc()
        userId =  EnvironmentPreference.getUserID()
        userName = EnvironmentPreference.getUserCaption()
    }

    /**
     * Reads Constance.headerUrl again; the fragment calls this after an "upload_success" message.
     */
    fun updateHeader() {
        url.set(Constance.headerUrl)
    }


    /**
     * Copies the mine entry's child groups into a new list. When the repository finds no entry,
     * the list is empty.
     */
    fun getMineData(): List<MainConfigResponse> {
        val response = personalRepository.loadMineData()
        val mModels :MutableList<MainConfigResponse> = ArrayList()
        if(response != null){
            mModels += response.child
        }
        return mModels
    }

    /**
     * Opens the header settings route when the header is clicked.
     */
    val onClickHeader = BindingCommand<View>(BindingAction {
        ARouter.getInstance().build("/me/headsetting").navigation()
    })

    /**
     * Opens the personal info activity route.
     */
    val onClickGoInfo = BindingCommand<View> (BindingAction {
        ARouter.getInstance().build("/me/info/PersonalInfoActivity").navigation()
    })

}
