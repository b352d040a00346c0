/*
 * When ARouter injects a MailBillingDetailsActivity, fills its data field from the intent's
 * serializable "data" extra; the object passed in is cast to that activity type.
 */
package com.landalin.work.ui.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.work.response.mail.MailDetailList

class `MailBillingDetailsActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService:SerializationService? = null

    override fun inject(`object`: Any?) {
                                        
        serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as MailBillingDetailsActivity
        substitute.data = substitute.intent.getSerializableExtra("data") as MailDetailList?
    }
}
