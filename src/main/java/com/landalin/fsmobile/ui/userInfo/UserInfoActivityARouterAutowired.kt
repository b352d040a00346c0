/*
 * Copies the NodeName, NodeHRNo and TaskDataStr string extras from a UserInfoActivity's intent
 * into its three fields when ARouter injects that activity.
 */
package com.landalin.fsmobile.ui.userInfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class plus "$$ARouter$$Autowired"
class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // This cast throws ClassCastException if inject receives any other target.
        val substitute = target as UserInfoActivity

        // With no extras bundle, or no entry for the key, each field keeps its current value, and
        // the !! only runs after the null check.
        substitute.mNodeName =
            if (null == substitute.intent.extras) substitute.mNodeName else substitute.intent.extras!!.getString("NodeName", substitute.mNodeName)
        substitute.mNodeHRNo =
            if (null == substitute.intent.extras) substitute.mNodeHRNo else substitute.intent.extras!!.getString("NodeHRNo", substitute.mNodeHRNo)
        substitute.mTaskDataStr =
            if (null == substitute.intent.extras) substitute.mTaskDataStr else substitute.intent.extras!!.getString("TaskDataStr", substitute.mTaskDataStr)
    }
}
