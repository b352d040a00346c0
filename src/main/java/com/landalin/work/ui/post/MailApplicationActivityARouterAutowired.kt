/*
 * Copies the nodeId, openCode and timestamp string extras from the launch intent into
 * MailApplicationActivity's fields with the same names. A field keeps its current value when its
 * key is absent.
 */
package com.landalin.work.ui.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MailApplicationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a MailApplicationActivity makes this cast throw.
        val substitute = target as MailApplicationActivity
        // A missing extra keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.nodeId = extras.getString("nodeId", substitute.nodeId)
        substitute.openCode = extras.getString("openCode", substitute.openCode)
        // timestamp is read as a String; an extra stored under this key as a number fails the type
        // check and the default is kept.
        substitute.timestamp = extras.getString("timestamp", substitute.timestamp)
    }
}
