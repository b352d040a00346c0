/*
 * Wraps one non-null access token string in an immutable data class.
 */
package com.landalin.invoice.bean

data class TokenBean(val Access_Token: String)
