/*
 * Describes one workflow participant with info rows and operation strings. The helpers compare
 * userId with the logged-in user and build a header picture from it.
 */
package com.landalin.billcommon.bean

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.widget.BillInfoItem

import java.util.ArrayList

class OptUserInfoItemBean {
    var userId : String? = null
    var userName : String? = null
    var userInfoData: List<BillInfoItem> = ArrayList()
    var optInfoData: List<String> = ArrayList()

    fun isIdEmptyOrNull(): Boolean {
        return userId.isNullOrEmpty()
    }

    fun isMySelf(): Boolean {
        return userId == EnvironmentPreference.userID
    }

    fun getUserHeader(): String {
        // A null userId is passed on as an empty string.
        return UserUtils.getHeaderPicture(userId ?: "")
    }
}
