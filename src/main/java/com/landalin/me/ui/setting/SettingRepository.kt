/*
 * Parses the stored main config JSON into a MainConfigResponse tree when the repository is
 * constructed, then searches that tree on demand.
 */
package com.landalin.me.ui.setting

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.preference.EnvironmentPreference

class SettingRepository : BaseRepository() {
    /**
     * Parsed once per instance, so later changes to EnvironmentPreference.mainConfig are not seen
     * by this instance.
     */
    var mMainConfigBean: List<MainConfigResponse> =
        JSONObject.parseArray(EnvironmentPreference.mainConfig, MainConfigResponse::class.java)

    // Finds the settings entry in the "00040003" group of the mine tab.
    fun loadMineData(): MainConfigResponse? {
        // The search goes three levels down, and the first match in the innermost level leaves the
        // whole function through the inline forEach.
        mMainConfigBean.forEach { it ->
            if ("/main/fragment/mine" == it.androidshow) {
                it.child.forEach {
                    if ("00040003" == it.bh) {
                        it.child.find {
                            "/me/Setting" == it.androidshow
                        }?.let { return it }
                    }
                }
            }
        }
        // Reached when any of the three levels has no match.
        return null
    }
}
