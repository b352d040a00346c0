/*
 * Holds fifteen nullable strings and one Int size. Every setter is private, so code outside this
 * class can read these values but cannot change them.
 */
package com.landalin.module_travelmanage.http.response

class DataMapBean {
    var F_ID: String? = null
        private set
    var F_OBJECTID: String? = null
        private set
    var F_MC: String? = null
        private set
    var F_EXT: String? = null
        private set
    /**
     * F_SIZE is a non-null Int that starts at 0, so it reads 0 until it is set, never null.
     */
    var F_SIZE = 0
        private set
    var F_USER: String? = null
        private set
    var F_USERMC: String? = null
        private set
    var F_CRDATE: String? = null
        private set
    var F_CHDATE: String? = null
        private set
    var F_USED: String? = null
        private set
    var F_GROUPID: String? = null
        private set
    var F_DOCTYPE: String? = null
        private set
    var F_CCFS: String? = null
        private set
    var F_THUMB: String? = null
        private set
    var imageUrl: String? = null
        private set
    var imageThumbUrl: String? = null
        private set
}
