/*
 * Maps an SACLJTFFLBean to its SAJTGJ_F_JTGJ string through a stateless, file-private function
 * object.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.landalin.module_travelmanage.http.response.SACLJTFFLBean

private object ExpenseClaimInfoBuildJTFFLDataJtgj : Function1<SACLJTFFLBean, String> {
    override fun invoke(bean: SACLJTFFLBean) = bean.SAJTGJ_F_JTGJ
}
