/*
 * Copies four string extras from the activity's launch intent into its fields: GUID into guid,
 * DJBH into djbh, and toUserId and msgKey into the fields of the same name. The keys are matched
 * exactly, so a sender using any other key leaves the field unchanged.
 */
package com.landalin.work.ui.imageupload

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvoiceImageUploadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any object that is not an
        // InvoiceImageUploadActivity.
        val substitute = target as InvoiceImageUploadActivity
        // A missing extra keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        // Bundle.getString with a default also returns that default when the key maps to an
        // explicit null, so a null extra cannot clear a field.
        substitute.guid = extras.getString("GUID", substitute.guid)
        substitute.djbh = extras.getString("DJBH", substitute.djbh)
        substitute.toUserId = extras.getString("toUserId", substitute.toUserId)
        substitute.msgKey = extras.getString("msgKey", substitute.msgKey)
    }
}
