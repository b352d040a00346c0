/*
 * Copies the "taskDataStr" string extra from a PaymentBillDetailsActivity's intent into its
 * mTaskDataStr when ARouter injects that activity.
 */
package com.landalin.billcommon.ui.treasurer.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaymentBillDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaymentBillDetailsActivity
        // Missing extras or a missing key leave the current value in place.
        substitute.mTaskDataStr = substitute.intent.extras?.getString("taskDataStr", substitute.mTaskDataStr) ?: substitute.mTaskDataStr
    }
}
