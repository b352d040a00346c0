/*
 * Maps an SATYBXJKCXFLBean to its F_YWBM_MC string through a stateless, file-private function
 * object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SATYBXJKCXFLBean

private object ExpenseClaimInfoBuildJKCXDataYwbmMc : Function1<SATYBXJKCXFLBean, String> {
    override fun invoke(bean: SATYBXJKCXFLBean) = bean.F_YWBM_MC
}
