/*
 * Wraps the list of rows returned when a document's images load.
 */
package com.landalin.baselibs.view.image

class ResponseObject {
    var rowSetArray: List<RowSetArray>? = null
}
