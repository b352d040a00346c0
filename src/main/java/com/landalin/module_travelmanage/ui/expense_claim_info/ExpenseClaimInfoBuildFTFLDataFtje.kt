/*
 * Maps an SATYBXFTFLBean to its F_FTJE string through a stateless, file-private function object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SATYBXFTFLBean

private object ExpenseClaimInfoBuildFTFLDataFtje : Function1<SATYBXFTFLBean, String> {
    override fun invoke(bean: SATYBXFTFLBean) = bean.F_FTJE
}
