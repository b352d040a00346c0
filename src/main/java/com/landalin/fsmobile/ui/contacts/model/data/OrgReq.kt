/*
 * The queryOrg response: a page of Org rows plus an optional topLevel list of OrgNav.
 */
package com.landalin.fsmobile.ui.contacts.model.data

import com.landalin.baselibs.http.response.PageInfo

class OrgReq : PageInfo<Org>() {
    var topLevel: List<OrgNav>? = null
}
