/*
 * Carries the recipient entries that expressOrderSuccess matches to rows by orderid.
 */
package com.landalin.work.ui.post

import com.landalin.work.response.mail.RecipientInformationResponseData

class SuccessOrder(val list: MutableList<RecipientInformationResponseData>)
