/*
 * ARouter calls inject when the activity asks for injection. It copies the string extra stored
 * under GOTO_REIMBURSEMENT_PARAMS into mApplyBillJson, and keeps the field's current value when
 * the extras bundle or that key is missing.
 */
package com.landalin.module_travelmanage.ui.reimbursement

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by the activity's class name plus "$$ARouter$$Autowired"
open class `GotoReimbursementActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GotoReimbursementActivity
        substitute.mApplyBillJson = substitute.intent.extras?.getString(GOTO_REIMBURSEMENT_PARAMS, substitute.mApplyBillJson) ?: substitute.mApplyBillJson
    }
}
