/*
 * On ARouter injection, copies the "hr_bh" string extra into IDInfoCompleteActivity.mHRBHList;
 * with no extras, an absent key or a null value, the field keeps its current value.
 */
package com.landalin.travelmanage.ui.idinfo_complete

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IDInfoCompleteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an IDInfoCompleteActivity; any other object makes this cast throw.
        val substitute: IDInfoCompleteActivity = target as IDInfoCompleteActivity
        substitute.mHRBHList =
            if (substitute.intent.extras == null) substitute.mHRBHList else substitute.intent.extras!!.getString(
                "hr_bh",
                substitute.mHRBHList
            )
    }
}
