/*
 * Copies the "money" and "reason" string extras from a LoanApplyActivity's intent into its fields,
 * keeping the current values when there are no extras or a key is missing.
 */
package com.landalin.work.ui.loan.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoanApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast fails for any other type, and a null argument fails at the !! that follows.
        val substitute = `object` as LoanApplyActivity?
        substitute!!.money =
            if (null == substitute.intent.extras) substitute.money else substitute.intent.extras!!
                .getString("money", substitute.money)
        substitute!!.reason =
            if (null == substitute.intent.extras) substitute.reason else substitute.intent.extras!!
                .getString("reason", substitute.reason)
    }
}
