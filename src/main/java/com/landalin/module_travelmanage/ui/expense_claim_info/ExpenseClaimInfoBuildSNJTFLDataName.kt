/*
 * Maps an SACLSNJTFLBean to its F_NAME string through a stateless, file-private function object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SACLSNJTFLBean

private object ExpenseClaimInfoBuildSNJTFLDataName : Function1<SACLSNJTFLBean, String> {
    override fun invoke(bean: SACLSNJTFLBean) = bean.F_NAME
}
