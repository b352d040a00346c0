/*
 * Subclassing Gson's TypeToken records ExpenseClaimInfoResponseBean as a Type for Gson
 * deserialization.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.google.gson.reflect.TypeToken
import com.landalin.module_travelmanage.http.response.ExpenseClaimInfoResponseBean

class ExpenseClaimInfoResponseTypeToken : TypeToken<ExpenseClaimInfoResponseBean>()
