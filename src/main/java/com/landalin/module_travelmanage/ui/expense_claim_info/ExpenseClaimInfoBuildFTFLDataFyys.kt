/*
 * Maps an SATYBXFTFLBean to its SACBYS_F_FYYS string through a stateless, file-private function
 * object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SATYBXFTFLBean

private object ExpenseClaimInfoBuildFTFLDataFyys : Function1<SATYBXFTFLBean, String> {
    override fun invoke(bean: SATYBXFTFLBean) = bean.SACBYS_F_FYYS
}
