package com.landalin.me

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils

/**
 *   注释：常量类
 */
object Constance {

    /**
     * 拼接用户头像
     */
    val headerUrl: String
        get() = UserUtils.getHeaderPicture(EnvironmentPreference.userID)
}
