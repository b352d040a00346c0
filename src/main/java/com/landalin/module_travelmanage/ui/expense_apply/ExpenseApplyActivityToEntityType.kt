/*
 * Subclassing TypeToken keeps the generic type List<ShareMoneyDetailedBean> available at runtime
 * for Gson deserialization.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.google.gson.reflect.TypeToken
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean

internal class ExpenseApplyActivityToEntityType : TypeToken<List<ShareMoneyDetailedBean>>() {
}
