/*
 * Exposes one nullable data map per row, settable only from inside this class.
 */
package com.landalin.module_travelmanage.http.response

class RowSetArray {

    var dataMap: DataMapBean? = null
        private set
}
