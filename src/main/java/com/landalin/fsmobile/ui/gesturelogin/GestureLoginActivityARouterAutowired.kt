/*
 * Copies the "mType" intent extra into GestureLoginActivity during ARouter injection, keeping the
 * field's current value when the extra is absent. Casting throws for any other target type.
 */
package com.landalin.fsmobile.ui.gesturelogin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name when injecting GestureLoginActivity.
class `GestureLoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: GestureLoginActivity = target as GestureLoginActivity
    substitute.mType = substitute.getIntent().getIntExtra("mType", substitute.mType!!)
  }
}
