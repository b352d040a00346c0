/*
 * Maps an SACLFPFLBean to its F_JE string via a stateless, file-private function object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SACLFPFLBean

private object ExpenseClaimInfoBuildQTFPFLDataJe : Function1<SACLFPFLBean, String> {
    override fun invoke(bean: SACLFPFLBean) = bean.F_JE
}
