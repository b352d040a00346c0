/*
 * Wraps one djbh string to be passed on as an event.
 */
package com.landalin.work.ui.post

class MailScanDJBHEvent(val djbh: String)
