/*
 * Copies the "approveAuthorizeStr" string extra from the activity's intent into its
 * approveAuthorizeStr field. The field keeps its current value when the extras are missing or lack
 * that key. The activity's initData triggers this through ARouter's inject.
 */
package com.landalin.me.ui.authorize.approve

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix of the target's class name
open class `ApproveAuthorizeEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ApproveAuthorizeEditActivity
    substitute.approveAuthorizeStr = substitute.intent.extras?.getString("approveAuthorizeStr", substitute.approveAuthorizeStr) ?: substitute.approveAuthorizeStr
  }
}
