/*
 * Copies the "entertainStr" string extra into EntertainApplyActivity.entertainStr whenever ARouter
 * injection runs. The field keeps its current value when the intent has no extras or the key is
 * missing.
 */
package com.landalin.work.ui.entertain.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EntertainApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as EntertainApplyActivity
        substitute.entertainStr = if (null == substitute.intent.extras) substitute.entertainStr else substitute.intent.extras
            .getString("entertainStr", substitute.entertainStr)
    }
}
