/*
 * Holds three properties whose private setters let outside code read but not assign them.
 */
package com.landalin.module_travelmanage.http.response

class ImageDataResponseBean {

    var UsedSpaceSize = 0
        private set

    var osplicense: String? = null
        private set

    var responseObject: ResponseObjectBean? = null
        private set
}
