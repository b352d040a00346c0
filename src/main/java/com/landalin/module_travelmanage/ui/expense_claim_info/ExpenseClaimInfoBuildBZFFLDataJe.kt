/*
 * Maps an SACLBZFFLBean to its F_JE string through a stateless, file-private function object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SACLBZFFLBean

private object ExpenseClaimInfoBuildBZFFLDataJe : Function1<SACLBZFFLBean, String> {
    override fun invoke(bean: SACLBZFFLBean) = bean.F_JE
}
