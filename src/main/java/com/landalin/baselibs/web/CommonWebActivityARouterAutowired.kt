/*
 * Copies the url, title and canGoBack intent extras into CommonWebActivity's @JvmField fields when
 * ARouter's inject runs. Any missing key keeps the field's current value as its default.
 */
package com.landalin.baselibs.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonWebActivity
        //支持 ARouter 外部传参
        substitute.mUrl =
            if (null == substitute.intent.extras) substitute.mUrl else substitute.intent.extras!!.getString("url", substitute.mUrl)
        substitute.mTitle =
            if (null == substitute.intent.extras) substitute.mTitle else substitute.intent.extras!!.getString("title", substitute.mTitle)
        // getBooleanExtra copes with absent extras by itself, so it needs no null check.
        substitute.mCanGoBack = substitute.intent.getBooleanExtra("canGoBack", substitute.mCanGoBack)
    }
}
