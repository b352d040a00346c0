/*
 * Opens the privacy policy by sending the common web screen route with two extras: a fixed page
 * address under url and a title of one space.
 */
package com.landalin.baselibs.arouter_navigation.privacy_policy

import com.landalin.baselibs.utils.ARouterNavigationUtils

/**
 *
 * @FileName:
 *          com.landalin.baselibs.arouter_navigation.privacy_policy.ARouterNavigation
 *
 */
object ARouterNavigation {

    /**
     * 隐私政策
     */
    fun jumpPrivacyPolicyH5(){
        ARouterNavigationUtils.onClickNavigation(
            "/base/commonWebActivity",
            hashMapOf(
                "url"   to "https://portal.example/AppStore/resources/yszc.html",
                "title" to " "
            )
        )
    }

}
