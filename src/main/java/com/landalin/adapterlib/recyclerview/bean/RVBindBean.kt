/*
 * Holds a field name paired with an adapter implementation class name, both mutable.
 */
package com.landalin.adapterlib.recyclerview.bean

data class RVBindBean(
    var fieldName: String,
    var adapterImlClassName: String
)
