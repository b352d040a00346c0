package com.landalin.me.ui.grant.model.data

/**
 * One bill catalogue a grant can cover, as listed in assets data/GrantCatalog.json:
 * id is sent as the grant's fwml, name is shown and sent as mlmc.
 */
class GrantCatalog(val id: String, val name: String)
