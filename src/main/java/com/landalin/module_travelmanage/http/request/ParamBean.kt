/*
 * Plain holder of eight nullable string parameters, all null until a caller sets them.
 */
package com.landalin.module_travelmanage.http.request

class ParamBean {

    var MDL_ID: String? = null
    var SAVE_TO_SUBMIT: String? = null
    var UserCaption: String? = null
    var FLOW_ID: String? = null
    var NODE_ID: String? = null
    var UNIT_ID: String? = null
    var Product: String? = null
    var UserName: String? = null

}
