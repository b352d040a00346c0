/*
 * Copies the boolean "tempEdit" intent extra into OrgSettingActivity.mTempEdit.
 */
package com.landalin.me.ui.info.org

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter by name to inject the "tempEdit" extra.
class `OrgSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OrgSettingActivity
        // When the extra is absent, the field keeps its current value; mTempEdit must be non-null
        // here, or the !! throws.
        target.mTempEdit = target.intent.getBooleanExtra(
            "tempEdit",
            target.mTempEdit!!
        )

    }
}
