/*
 * Copies the "pageName" and "menuType" intent extras into the matching fields of a
 * TravelApplyListActivity when ARouter's inject(this) is called on it.
 */
package com.landalin.module_travelmanage.ui.travel_apply_list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelApplyListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as TravelApplyListActivity
        // If there are no extras or a key is missing, each field keeps its current value as the
        // default.
        substitute.mPageName = if (substitute.intent.extras == null) substitute.mPageName
        else substitute.intent.extras!!.getString("pageName", substitute.mPageName)
        substitute.mMenuType = if (substitute.intent.extras == null) substitute.mMenuType
        else substitute.intent.extras!!.getString("menuType", substitute.mMenuType)
    }
}
