/*
 * Holds four string menu-type keys as compile-time constants in a companion object.
 */
package com.landalin.baselibs.base

class ApproveSummaryMenuTypeConstant {
    companion object {
        const val SLYD_MENU_TYPE = "slyd"
        const val XCBG_MENU_TYPE = "xcbg"
        const val CLBX_MENU_TYPE = "clbx"
        const val BXSQ_MENU_TYPE = "bxsq"
    }
}
