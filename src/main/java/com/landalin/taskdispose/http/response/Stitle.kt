/*
 * Nullable caption/value string pair that each Entry holds in its stitle field.
 */
package com.landalin.taskdispose.http.response

data class Stitle(
    val caption: String?,
    val value: String?
)
