/*
 * When ARouter injects an ApproveLogActivity, this copies the "params" and "type" string extras
 * from the activity's launch intent into its mParams and mType fields.
 */
package com.landalin.fsmobile.ui.approve

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ApproveLogActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ApproveLogActivity = target as ApproveLogActivity
    // If there are no extras or a key is missing, each field keeps its current value, so the
    // activity's empty-string defaults survive.
    substitute.mParams = substitute.intent.extras?.getString("params", substitute.mParams) ?: substitute.mParams
    substitute.mType = substitute.intent.extras?.getString("type", substitute.mType) ?: substitute.mType
  }
}
