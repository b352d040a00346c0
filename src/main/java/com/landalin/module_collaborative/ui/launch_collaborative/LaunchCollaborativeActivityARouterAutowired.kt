/*
 * Runs when ARouter's inject is called on LaunchCollaborativeActivity and copies the "task_data"
 * intent extra into mTaskDataJson.
 */
package com.landalin.module_collaborative.ui.launch_collaborative

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the intent extras into LaunchCollaborativeActivity
 */
class `LaunchCollaborativeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LaunchCollaborativeActivity = `object` as LaunchCollaborativeActivity
        // The default argument covers a missing key, and the elvis covers a null intent or extras,
        // so the field is never set to null.
        substitute.mTaskDataJson = substitute.intent?.extras?.getString(
            "task_data",
            substitute.mTaskDataJson
        ) ?: substitute.mTaskDataJson
    }

}
