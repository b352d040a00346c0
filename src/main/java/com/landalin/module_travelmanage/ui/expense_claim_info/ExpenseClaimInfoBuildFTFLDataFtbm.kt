/*
 * Maps an SATYBXFTFLBean to its SABMZD_F_FTBM string through a stateless, file-private function
 * object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SATYBXFTFLBean

private object ExpenseClaimInfoBuildFTFLDataFtbm : Function1<SATYBXFTFLBean, String> {
    override fun invoke(bean: SATYBXFTFLBean) = bean.SABMZD_F_FTBM
}
