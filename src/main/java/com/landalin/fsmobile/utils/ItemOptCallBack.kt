/*
 * Click handler for menu grid items that forwards the tapped MainConfigResponse to
 * ARouterNavigationUtils for navigation.
 */
package com.landalin.fsmobile.utils

import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.databindingex.ViewHolderOptCallback

class ItemOptCallBack: ViewHolderOptCallback {
    fun click(bean: MainConfigResponse){
        ARouterNavigationUtils.onClickNavigation(bean)
    }
}
