/*
 * Copies the "imprestStr" intent extra into EditImpestActivity.imprestStr when ARouter injects,
 * keeping the field's current value if extras or the key are missing.
 */
package com.landalin.me.ui.imprest

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditImpestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        // Any target that is not an EditImpestActivity throws ClassCastException here.
        var substitute = target as EditImpestActivity
        substitute.imprestStr = substitute.getIntent().getExtras()?.getString("imprestStr", substitute.imprestStr) ?: substitute.imprestStr
    }
}
