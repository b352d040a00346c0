package com.landalin.work.ui.post

/**
 * These string codes are the first argument passed to the SDJG result callbacks.
 */
const val MAIL_SUCCESS_CODE = "0"
const val MAIL_ERROR_CODE = "1"
