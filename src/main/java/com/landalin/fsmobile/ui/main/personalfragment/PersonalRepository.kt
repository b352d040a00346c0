/*
 * Parses the stored main configuration JSON once, when the repository is built. It returns the
 * first entry whose androidshow route is the mine fragment path, or null when no entry matches.
 */
package com.landalin.fsmobile.ui.main.personalfragment

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.preference.EnvironmentPreference

class PersonalRepository : BaseRepository() {

    var mMainConfigBean : List<MainConfigResponse>

    init {
        // Parsed only in init, so later changes to the stored config are not seen by this
        // instance.
        mMainConfigBean = JSONObject.parseArray(EnvironmentPreference.getMainConfig(), MainConfigResponse::class.java)
    }

    fun loadMineData(): MainConfigResponse? {
        for (i in mMainConfigBean) {
            if ("/main/fragment/mine" == i.androidshow) {
                return i
            }
        }
        return null
    }


}
