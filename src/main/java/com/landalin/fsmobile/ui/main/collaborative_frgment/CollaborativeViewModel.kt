/*
 * Supplies the collaborative screen's tab configuration from the repository's main config list.
 */
package com.landalin.fsmobile.ui.main.collaborative_frgment

import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.taskdispose.ui.tablayoutfragment.TabLayoutViewModel

class CollaborativeViewModel(private val mRepository: MainRepository) : TabLayoutViewModel() {
    /**
     * 获取配置
     */
    override fun getFragmentConfig(): MutableList<MainConfigResponse>? {
        // Takes the child list of the first entry routed to the collaborative path, or null if the
        // config is absent or has no match.
        return mRepository.getMainConfig()?.find { it.androidshow == "/main/fragment/collaborative" }?.child
    }

}
