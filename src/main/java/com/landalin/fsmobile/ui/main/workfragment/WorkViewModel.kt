/*
 * Collects the child menu entries of the work configuration for WorkFragment.
 */
package com.landalin.fsmobile.ui.main.workfragment

import com.landalin.basecode.base.BaseViewModel
import com.landalin.baselibs.base.MainConfigResponse

class WorkViewModel(val mRepository: WorkRepository) : BaseViewModel() {

    fun loadWorkData(): MutableList<MainConfigResponse> {
        val tempMainList = mRepository.mMainConfigBean
        val mainMenuList = mutableListOf<MainConfigResponse>()
        // Every entry matching the work path adds its children in list order, so a repeated match
        // adds children twice and no match gives an empty list.
        tempMainList.forEach {
            if ("/main/fragment/work" == it.androidshow) {
                mainMenuList.addAll(it.child)
            }
        }
        return mainMenuList
    }
}
