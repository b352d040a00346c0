/*
 * Copies the "video" string extra from the launching intent into VideoPlayActivity.mVideo when
 * ARouter injects it, and keeps the current value when the extras bundle or the key is missing.
 */
package com.landalin.home.ui.classroom

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动生成的ARouter参数绑定代理类,无需手动修改
 */
open class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoPlayActivity
        val extras = substitute.intent.extras
        substitute.mVideo = extras?.getString("video", substitute.mVideo) ?: substitute.mVideo
    }
}
