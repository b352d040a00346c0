/*
 * Maps an SACLJTFFLBean to its F_JE string through a stateless, file-private function object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SACLJTFFLBean

private object ExpenseClaimInfoBuildJTFFLDataJe : Function1<SACLJTFFLBean, String> {
    override fun invoke(bean: SACLJTFFLBean) = bean.F_JE
}
