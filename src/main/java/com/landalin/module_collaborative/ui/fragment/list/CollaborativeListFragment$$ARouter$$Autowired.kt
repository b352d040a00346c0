/*
 * Copies the "menuType" argument into the fragment's mMenuType, keeping the current value when the
 * key is absent; called through ARouter's inject.
 */
package com.landalin.module_collaborative.ui.fragment.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CollaborativeListFragment$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as CollaborativeListFragment
    // The !! makes this throw when the fragment has no arguments bundle.
    substitute.mMenuType = substitute.arguments?.getString("menuType", substitute.mMenuType)!!
  }
}
