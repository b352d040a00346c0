/*
 * Route path strings for the OCR invoice list and detail screens.
 */
package com.landalin.baselibs.arouter_navigation.invoice_ocr

/**
 * module-ocr
 */
const val INVOICE_LIST_PATH = "/ocr/activity/list"
const val INVOICE_DETAIL_PATH = "/ocr/activity/detail"
