/*
 * Runs when HandleRecordActivity calls ARouter inject in initData, and casts the target to that
 * activity, so it serves only that class.
 */
package com.landalin.billcommon.ui.handle_record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从 Intent 中读取 "guid" 参数并赋值给 HandleRecordActivity 的 mGuid
 */
class `HandleRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as HandleRecordActivity
        // With no extras or no "guid" key, the field keeps its current value, which starts out
        // empty.
        activity.mGuid = if (activity.intent.extras == null)
            activity.mGuid
        else
            activity.intent.extras!!.getString("guid", activity.mGuid)
    }
}
