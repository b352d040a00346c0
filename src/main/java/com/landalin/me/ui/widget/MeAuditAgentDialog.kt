/*
 * Agent picker that, on an item click, copies the agent's USER and NAME into the view model's
 * current AuditResponse as TO_USER and TO_USER_MC when both exist. It then passes the click on to
 * the base dialog.
 */
package com.landalin.me.ui.widget

import android.content.Context
import com.landalin.billcommon.dialog.AuditAgentDialog
import com.landalin.billcommon.http.response.AuditAgentResponse
import com.landalin.me.ui.audit.AuditAuthorizationViewModel

class MeAuditAgentDialog(
    context: Context,
    val viewModel: AuditAuthorizationViewModel? = null,
    callback: AuditAgentDialog.OnItemCallback? = null
) : AuditAgentDialog(context, callback, "") {
    override fun onItemClick(bean: AuditAgentResponse) {
        viewModel?.mAuditResponse?.get()?.let {
            it.TO_USER = bean.USER
            it.TO_USER_MC = bean.NAME
        }
        super.onItemClick(bean)
    }
}
