/*
 * Subclassing TypeToken keeps the generic List<ShareMoneyDetailedBean> type at runtime, so Gson
 * can deserialize such lists.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.google.gson.reflect.TypeToken
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean

class ShareMoneyDetailedListTypeToken:TypeToken<List<ShareMoneyDetailedBean>>() {}
