/*
 * Copies the launching intent's extras into ChatActivity's four route fields when ChatActivity
 * calls ARouter.inject(this).
 */
package com.landalin.im.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChatActivity
    // getIntExtra falls back to the field's current value, so a missing id keeps 0.
    substitute.mToChatIMUserId = substitute.intent.getIntExtra("toChatIMUserId", substitute.mToChatIMUserId)  
    // String extras are read only when the intent has a Bundle; otherwise each field keeps its
    // current value.
    substitute.mToChatUserName = if (substitute.getIntent().getExtras() == null) substitute.mToChatUserName else (substitute.getIntent().getExtras()!!.getString("toChatUserName", substitute.mToChatUserName))  
    substitute.mToChatUserBH = if (substitute.getIntent().getExtras() == null) substitute.mToChatUserBH else (substitute.getIntent().getExtras()!!.getString("toChatUserBH", substitute.mToChatUserBH))  
    substitute.mTaskDataStr = if (substitute.getIntent().getExtras() == null) substitute.mTaskDataStr else (substitute.getIntent().getExtras()!!.getString("taskDataStr", substitute.mTaskDataStr))  
  }
}
