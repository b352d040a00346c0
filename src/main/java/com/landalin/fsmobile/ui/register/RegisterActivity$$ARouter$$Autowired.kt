/*
 * Copies the "isNoMail" and "F_ZGBH" string extras from the launching intent into a
 * RegisterActivity's fields, keeping each field's current value when the extras or the key are
 * absent.
 */
package com.landalin.fsmobile.ui.register

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a RegisterActivity, or the cast throws a ClassCastException.
        val substitute =
            target as RegisterActivity
        substitute.mIsNoMail =
            substitute.intent.extras?.getString("isNoMail", substitute.mIsNoMail)
                ?: substitute.mIsNoMail
        substitute.mF_ZGBH =
            substitute.intent.extras?.getString("F_ZGBH", substitute.mF_ZGBH)
                ?: substitute.mF_ZGBH

    }
}
