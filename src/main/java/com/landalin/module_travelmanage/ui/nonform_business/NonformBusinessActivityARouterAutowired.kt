/*
 * Copies the routed "is_create" boolean extra into NonformBusinessActivity.isCreate when initData
 * calls ARouter's inject.
 */
package com.landalin.module_travelmanage.ui.nonform_business

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NonformBusinessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: NonformBusinessActivity = target as NonformBusinessActivity
    // When the extra is absent, the field keeps its current value, which is true by default.
    substitute.isCreate = substitute.getIntent().getBooleanExtra("is_create", substitute.isCreate)
  }
}
