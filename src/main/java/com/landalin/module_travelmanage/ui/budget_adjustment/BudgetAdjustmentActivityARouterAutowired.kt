/*
 * Copies launch extras into a BudgetAdjustmentActivity's fields when ARouter injection runs on it.
 * Each field passes its current value as the default, so a missing key or a missing extras bundle
 * leaves the field unchanged. Four string fields are read from the extras bundle and one boolean
 * is read directly from the intent.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the activity's class name plus "$$ARouter$$Autowired"
class `BudgetAdjustmentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target, including null.
        val substitute = target as BudgetAdjustmentActivity
        // The null check on extras keeps the !! from failing when the activity was started without
        // any extras.
        substitute.mShareMoneyDetailedJsonData =
            if (null == substitute.intent.extras) substitute.mShareMoneyDetailedJsonData else substitute.intent.extras!!.getString(
                "share_money_detailed",
                substitute.mShareMoneyDetailedJsonData
            )
        substitute.isShowYSXX =
            substitute.intent.getBooleanExtra("is_show_yyxx", substitute.isShowYSXX)
        substitute.mPersonListDataJsonData =
            if (null == substitute.intent.extras) substitute.mPersonListDataJsonData else substitute.intent.extras!!.getString(
                "person_list_data",
                substitute.mPersonListDataJsonData
            )
        substitute.mLoadUnitId =
            if (null == substitute.intent.extras) substitute.mLoadUnitId else substitute.intent.extras!!.getString(
                "unitId",
                substitute.mLoadUnitId
            )
        substitute.mLoadZZJG =
            if (null == substitute.intent.extras) substitute.mLoadZZJG else substitute.intent.extras!!.getString(
                "zzjg",
                substitute.mLoadZZJG
            )
    }
}
