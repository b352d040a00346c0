/*
 * Maps an SACLBZFFLBean to its SAZGZD_F_ZGBH string through a stateless, file-private function
 * object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SACLBZFFLBean

private object ExpenseClaimInfoBuildBZFFLDataZgbh : Function1<SACLBZFFLBean, String> {
    override fun invoke(bean: SACLBZFFLBean) = bean.SAZGZD_F_ZGBH
}
