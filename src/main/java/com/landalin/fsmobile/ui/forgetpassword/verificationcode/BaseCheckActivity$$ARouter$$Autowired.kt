/*
 * Fills BaseCheckActivity's mPhoneNumber and mEmailAccount from the launching intent's extras
 * under the keys "PhoneNumber" and "EmailAccount". When the extras are missing or a key is absent,
 * each field keeps its current value, so the empty-string defaults survive.
 */
package com.landalin.fsmobile.ui.forgetpassword.verificationcode

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
public class `BaseCheckActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaseCheckActivity
    substitute.mPhoneNumber = substitute.intent.extras?.getString("PhoneNumber",
        substitute.mPhoneNumber) ?: substitute.mPhoneNumber
    substitute.mEmailAccount = substitute.intent.extras?.getString("EmailAccount",
        substitute.mEmailAccount) ?: substitute.mEmailAccount
  }
}
