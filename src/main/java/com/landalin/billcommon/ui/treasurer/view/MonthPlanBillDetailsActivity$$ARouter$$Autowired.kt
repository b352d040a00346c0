/*
 * Copies the "taskDataStr" intent extra into MonthPlanBillDetailsActivity.mTaskDataStr when
 * ARouter injects that activity.
 */
package com.landalin.billcommon.ui.treasurer.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MonthPlanBillDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as MonthPlanBillDetailsActivity).apply {
            // If there are no extras or no such key, mTaskDataStr keeps its current value.
            this.mTaskDataStr = target.intent.extras?.getString("taskDataStr", target.mTaskDataStr)?: target.mTaskDataStr
        }
    }
}
