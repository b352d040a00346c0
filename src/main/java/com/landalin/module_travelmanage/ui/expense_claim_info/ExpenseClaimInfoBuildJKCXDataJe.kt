/*
 * Maps an SATYBXJKCXFLBean to its JE string through a stateless, file-private function object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SATYBXJKCXFLBean

private object ExpenseClaimInfoBuildJKCXDataJe : Function1<SATYBXJKCXFLBean, String> {
    override fun invoke(bean: SATYBXJKCXFLBean) = bean.JE
}
