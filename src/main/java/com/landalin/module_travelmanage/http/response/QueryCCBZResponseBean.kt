/*
 * Three non-null strings, fixed at construction and compared by value.
 */
package com.landalin.module_travelmanage.http.response

data class QueryCCBZResponseBean (val BH:String,val JD:String,val JT:String)
