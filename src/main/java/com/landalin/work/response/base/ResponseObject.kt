/*
 * Carries the optional list of rows in an image query response.
 */
package com.landalin.work.response.base

class ResponseObject {
    var rowSetArray: List<RowSetArray>? = null
}
