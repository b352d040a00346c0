package com.landalin.work.response.mail

/**
 * 收件人信息
 */
class RecipientInformation(
    val params: RecipientInformationParams
)
