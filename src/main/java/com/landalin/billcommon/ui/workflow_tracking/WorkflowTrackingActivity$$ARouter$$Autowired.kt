/*
 * Copies the "guid" and "taskData" intent extras into a WorkflowTrackingActivity's fields when
 * ARouter injects it.
 */
package com.landalin.billcommon.ui.workflow_tracking

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `WorkflowTrackingActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WorkflowTrackingActivity
    // With no extras bundle, or an absent key, each field keeps its current value as the getString
    // default.
    substitute.mGuid = if ( null == substitute.getIntent().getExtras() ) substitute.mGuid else substitute.getIntent().getExtras()!!.getString("guid", substitute.mGuid)
    substitute.mTaskData = if ( null == substitute.getIntent().getExtras() ) substitute.mTaskData else substitute.getIntent().getExtras()!!.getString("taskData", substitute.mTaskData)
  }
}
