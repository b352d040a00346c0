/*
 * Copies launch extras from the activity's Intent into fields of an ExpenseApplyActivity, one
 * field per key. For every key except billData, the field's current value is passed as the
 * default, so a missing key leaves the field unchanged. String extras are read through
 * getExtras(), and when the Intent carries no extras at all each string field keeps its value.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.psailibrary.bean.AIBillResponse

class `ExpenseApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than ExpenseApplyActivity, and
        // no field is touched before it.
        val targetContext = `object` as ExpenseApplyActivity
        // billData has no fallback, so mBillData becomes null whenever the Parcelable extra is
        // absent.
        targetContext.mBillData =
            targetContext.getIntent().getParcelableExtra<AIBillResponse>("billData")
        // Passing the field itself as the default means a missing is_create keeps whatever value
        // the field already held.
        targetContext.isCreate = targetContext.getIntent().getBooleanExtra("is_create",
            targetContext.isCreate)
        targetContext.isChange = targetContext.getIntent().getBooleanExtra("is_change",
            targetContext.isChange)
        // Bundle.getString with a default returns that default when the key is absent or maps to
        // null, so mDJZT is only overwritten by a non-null value.
        targetContext.mDJZT =
            if (targetContext.getIntent().getExtras() == null) targetContext.mDJZT else targetContext.getIntent()
                .getExtras()!!.getString("djzt", targetContext.mDJZT)
        targetContext.mDJBH =
            if (targetContext.getIntent().getExtras() == null) targetContext.mDJBH else targetContext.getIntent()
                .getExtras()!!.getString("djbh", targetContext.mDJBH)
        targetContext.mGUID =
            if (targetContext.getIntent().getExtras() == null) targetContext.mGUID else targetContext.getIntent()
                .getExtras()!!.getString("guid", targetContext.mGUID)
        targetContext.mFromSource =
            if (targetContext.getIntent().getExtras() == null) targetContext.mFromSource else targetContext.getIntent()
                .getExtras()!!.getString("from_source", targetContext.mFromSource)
        targetContext.mTaskStatus =
            if (targetContext.getIntent().getExtras() == null) targetContext.mTaskStatus else targetContext.getIntent()
                .getExtras()!!.getString("task_status", targetContext.mTaskStatus)
        targetContext.mTaskDataJson =
            if (targetContext.getIntent().getExtras() == null) targetContext.mTaskDataJson else targetContext.getIntent()
                .getExtras()!!.getString("task_data_json", targetContext.mTaskDataJson)
    }
}
