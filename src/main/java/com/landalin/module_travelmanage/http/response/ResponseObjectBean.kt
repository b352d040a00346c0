/*
 * Exposes a nullable list of row sets whose setter is private to this class.
 */
package com.landalin.module_travelmanage.http.response

class ResponseObjectBean {

    var rowSetArray: List<RowSetArray>? = null
        private set
}
