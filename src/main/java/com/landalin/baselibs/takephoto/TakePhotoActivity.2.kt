package com.landalin.baselibs.takephoto

/**
 * Request code for the picture picker, matched against the result so other activity results are
 * ignored.
 */
private const val REQUEST_PIC_SELECT_CODE = 1001
