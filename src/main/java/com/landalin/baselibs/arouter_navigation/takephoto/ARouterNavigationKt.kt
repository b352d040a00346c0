/*
 * Take-photo route path and extras key strings for the photo module.
 */
package com.landalin.baselibs.arouter_navigation.takephoto

/**
 * module-takephoto
 */
const val INVOICE_TAKE_PHOTO_PATH = "/photo/activity/takePhoto"
const val NEXT_PAGE_KEY = "nextPageKey"
const val IMAGE_PATH_ARRAY = "imagePaths"
const val SELECT_NUMBER = "selectNumber"
