/*
 * Carries a scanned MailScan and its CurrentScanDetail; calculateAfterScanDJ ignores the event
 * unless both are set.
 */
package com.landalin.work.ui.post

import com.landalin.work.response.mail.CurrentScanDetail
import com.landalin.work.response.mail.MailScan

class MailScanEvent(
    val mailScan: MailScan?,
    val currentScanDetail: CurrentScanDetail?,
)
