/*
 * Request body for loadAutoSelectCCMD. params is a non-null val created with the request, so
 * callers set its fields in place rather than replacing it.
 */
package com.landalin.module_travelmanage.http.request

class AutoSelectCCMDRequest {

    /**
     * params : {"bmbh":"AA1BB789_Z","guid":"2024090935590701","product":"BusinessService","unitid":"pw007","user":"","zzjg":"pw007_roboot007_public"}
     */

    val params: ParamsBean = ParamsBean()

    /**
     * Only product has a preset value; the other five fields stay null until a caller sets them.
     */
    class ParamsBean {
        /**
         * bmbh : AA1BB789_Z
         * guid : 2024090935590701
         * product : BusinessService
         * unitid : pw007
         * user :
         * zzjg : pw007_roboot007_public
         */
        var product: String = "BusinessService"
        var unitid: String? = null
        var bmbh: String? = null
        var user: String? = null
        var zzjg: String? = null
        var guid: String? = null
    }
}
