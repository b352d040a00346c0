/*
 * Copies the launching intent's extras into a MailApllicationDetailListActivity when ARouter
 * injects it: "mail" as a MailScan, "sqsy" as the title and "showDelete" as a boolean.
 */
package com.landalin.work.ui.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.work.response.mail.MailScan

class `MailApllicationDetailListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute: MailApllicationDetailListActivity = target as MailApllicationDetailListActivity
        // If there is no "mail" extra, mailScan is left null.
        substitute.mailScan = substitute.intent.getSerializableExtra("mail") as MailScan?
        substitute.titleStr = if (null == substitute.intent.extras) substitute.titleStr else substitute.intent.extras!!.getString("sqsy", substitute.titleStr)
        substitute.showDelete = substitute.intent.getBooleanExtra("showDelete", substitute.showDelete)
    }
}
