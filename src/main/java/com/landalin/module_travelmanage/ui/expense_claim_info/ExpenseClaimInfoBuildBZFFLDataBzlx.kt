/*
 * Maps an SACLBZFFLBean to its SABZLX_F_BZLX string through a stateless, file-private function
 * object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SACLBZFFLBean

private object ExpenseClaimInfoBuildBZFFLDataBzlx : Function1<SACLBZFFLBean, String> {
    override fun invoke(bean: SACLBZFFLBean) = bean.SABZLX_F_BZLX
}
