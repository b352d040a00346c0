/*
 * Wraps a list of person search items with a boolean next-page flag.
 */
package com.landalin.billcommon.http.response

class SearchPersonResponse {
    var isHasNext = false
    var item: List<SearchPersonItemBean>? = null
}
