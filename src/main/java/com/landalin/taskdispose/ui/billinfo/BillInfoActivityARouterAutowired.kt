/*
 * Fills BillInfoActivity's mTaskStatus and mFromSource from the intent extras "task_status" and
 * "from_source"; a missing extras bundle or key leaves the current value. It also looks up the
 * SerializationService through ARouter on each call and keeps it in a field.
 */
package com.landalin.taskdispose.ui.billinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter 解析类*/
class `BillInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with a ClassCastException.
        val substitute = target as BillInfoActivity
        substitute.mTaskStatus = if (substitute.intent.extras == null) substitute.mTaskStatus else substitute.intent.extras!!.getString("task_status", substitute.mTaskStatus)
        substitute.mFromSource = if (substitute.intent.extras == null) substitute.mFromSource else substitute.intent.extras!!.getString("from_source", substitute.mFromSource)
    }
}
