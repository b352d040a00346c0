package com.landalin.work.response.mail

/**
 * The save request wraps its fields under a single params object.
 */
class MailSave(val params: MailSaveParam) {
}
