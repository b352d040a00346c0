/*
 * Maps an SATYBXZFFLBean to its F_SK_MC string through a stateless, file-private function object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SATYBXZFFLBean

private object ExpenseClaimInfoBuildZFFLDataSkmc : Function1<SATYBXZFFLBean, String> {
    override fun invoke(bean: SATYBXZFFLBean) = bean.F_SK_MC
}
