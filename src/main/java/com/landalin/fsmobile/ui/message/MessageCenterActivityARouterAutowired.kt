/*
 * Fills a MessageCenterActivity's fields from its launching intent when ARouter's inject is called
 * on it. The int extras "chatUserId" and "chatType" fall back to the fields' current values.
 * "title" is read only when the intent has extras; otherwise mTitle keeps its value.
 */
package com.landalin.fsmobile.ui.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MessageCenterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MessageCenterActivity
    substitute.mChatUserId = substitute.intent.getIntExtra("chatUserId",substitute.mChatUserId)
    substitute.mTitle = if (substitute.intent.extras==null)substitute.mTitle else substitute.intent.extras!!.getString("title",substitute.mTitle)
    substitute.mChatType = substitute.intent.getIntExtra("chatType",substitute.mChatType)


  }
}
