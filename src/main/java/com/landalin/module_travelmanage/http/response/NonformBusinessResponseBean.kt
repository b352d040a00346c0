/*
 * Three nullable properties with private setters; TaskData stays an untyped Gson JsonObject rather
 * than a typed bean.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.JsonObject

class NonformBusinessResponseBean {

    var FORMEDITSTATUS: String? = null
        private set
    var SAKZSQDTT: SAKZSQDTTBean? = null
        private set
    var TaskData: JsonObject? = null
        private set
}
