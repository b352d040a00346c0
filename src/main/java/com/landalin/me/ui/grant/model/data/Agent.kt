/*
 * Wraps an AgentSelectHistory record with an observable check flag, so list bindings can show and
 * toggle its selection.
 */
package com.landalin.me.ui.grant.model.data

import androidx.databinding.ObservableField
import com.landalin.dbmodule.tables.bean.AgentSelectHistory

class Agent : AgentSelectHistory {

    var check = ObservableField<Boolean>()
    constructor()

    constructor(USER: String, NAME: String, check: Boolean) : super() {
        this.USER = USER
        this.NAME = NAME
        this.check.set(check)
    }




}
