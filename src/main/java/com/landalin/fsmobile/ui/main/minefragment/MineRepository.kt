/*
 * Parses the stored main configuration JSON into response entries when the repository is built,
 * then looks up the mine entry on request.
 */
package com.landalin.fsmobile.ui.main.minefragment

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.preference.EnvironmentPreference

class MineRepository : BaseRepository() {
    var mMainConfigBean: MutableList<MainConfigResponse> =
        JSONObject.parseArray(
            EnvironmentPreference.mainConfig,
            MainConfigResponse::class.java
        )

    /**
     * Returns the first entry whose androidshow equals the mine path, or null when none matches.
     */
    fun loadMineData(): MainConfigResponse? {
        mMainConfigBean.forEach{
            if ("/main/fragment/mine" == it.androidshow){
                return it
            }
        }
        return null
    }
}
