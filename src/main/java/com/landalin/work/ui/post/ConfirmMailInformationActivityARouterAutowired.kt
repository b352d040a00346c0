/*
 * Copies the launch intent's extras into the three fields of ConfirmMailInformationActivity. The
 * two string fields keep their current value when the extra is missing. localOrderDatas is read as
 * a serializable extra and cast to a list.
 */
package com.landalin.work.ui.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.work.response.mail.LocalOrderData

class `ConfirmMailInformationActivity$$ARouter$$Autowired` : ISyringe {
        private var serializationService: SerializationService? = null

        override fun inject(target: Any) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            val substitute = target as ConfirmMailInformationActivity
            substitute.sdjgbh = substitute.intent.extras?.getString("sdjgbh", substitute.sdjgbh) ?: substitute.sdjgbh
            substitute.sdgbh = substitute.intent.extras?.getString("sdgbh", substitute.sdgbh) ?: substitute.sdgbh
            substitute.localOrderDatas = substitute.intent.getSerializableExtra("localOrderDatas") as ArrayList<LocalOrderData>
        }
    }
