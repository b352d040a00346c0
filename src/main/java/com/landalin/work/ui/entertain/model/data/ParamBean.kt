/*
 * Supplies fixed product, model, flow and start-node identifiers, plus the current unit and user
 * details read from EnvironmentPreference.
 */
package com.landalin.work.ui.entertain.model.data

import com.landalin.baselibs.preference.EnvironmentPreference

class ParamBean {
        val Product: String = "BusinessService"
        val MDL_ID: String = "SATYSQMODEL"
        val FLOW_ID: String = "SQ006"
        val NODE_ID: String = "start"
        var SAVE_TO_SUBMIT: String = "0"
        /**
         * These three values are read once when each instance is built, so later preference
         * changes do not reach an existing ParamBean.
         */
        val UNIT_ID: String? = EnvironmentPreference.getUnitID()
        val UserName: String? = EnvironmentPreference.getUserID()
        val UserCaption: String? = EnvironmentPreference.getUserCaption()
}
