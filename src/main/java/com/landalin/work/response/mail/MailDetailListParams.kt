/*
 * Wraps an optional MailDetailListParam as params, which defaults to null.
 */
package com.landalin.work.response.mail

class MailDetailListParams(val params: MailDetailListParam? = null) {
}
