/*
 * Copies routed intent extras into the public fields of ScanCodeActivity when its onCreate calls
 * ARouter's inject. The three object extras are read as serializables and become null when absent.
 * The two strings keep their current values when the intent has no extras or lacks the key.
 */
package com.landalin.fsmobile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.work.response.mail.CurrentScanDetail
import com.landalin.work.response.mail.MailScan

// ARouter finds this injector by the name "<activity>$$ARouter$$Autowired"
class `ScanCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ScanCodeActivity
        target.mailData = target.intent.getSerializableExtra("mailData") as MailScan?
        target.currentScanDetail =
            target.intent.getSerializableExtra("currentScanDetail") as CurrentScanDetail?
        target.allScanData = target.intent.getSerializableExtra("allScanData") as ArrayList<String>?
        target.dalx =
            if (target.intent.extras == null) target.dalx else target.intent.extras!!.getString(
                "dalx", target.dalx
            ) as String
        // getString with a default returns the field's current value for a missing key, so an
        // absent dalx or sdjg leaves the empty-string initializer in place.
        target.sdjg =
            if (target.intent.extras == null) target.sdjg else target.intent.extras!!.getString(
                "sdjg", target.sdjg
            ) as String
    }
}
