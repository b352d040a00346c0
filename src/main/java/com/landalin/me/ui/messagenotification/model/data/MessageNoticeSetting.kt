/*
 * Holds message notification settings as nullable strings, fetched and saved through MessageApi,
 * and serves as a data-binding observable. Most setters store the value and then call
 * notifyChange. The F_ZGBH, F_HRBH, F_R_* and F_YL10 fields have default setters and change
 * without notifying. Several getters trim the stored text whenever it is read.
 */
package com.landalin.me.ui.messagenotification.model.data

import androidx.databinding.BaseObservable

class MessageNoticeSetting : BaseObservable() {

    var F_ZGBH:String? = null

    var F_HRBH:String? =null

    /**
     * These four use default setters, so assigning them refreshes no bound view unless another
     * property's setter later calls notifyChange.
     */
    var F_R_APP:String? = null
    var F_R_PC:String? = null
    var F_R_EMAIL:String? = null
    var F_R_SMS:String? = null



    var F_S_SPMX:String? = null
        set(value) {
            field = value
            // notifyChange on BaseObservable signals every property at once, so any single
            // assignment makes all bound views re-read.
            notifyChange()
        }

    var F_YL01:String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var F_S_PAY:String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var F_S_SPTJ:String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var F_S_BX:String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var F_YL06:String? = null
        set(value) {
            field = value
            notifyChange()
        }


    /**
     * The setter stores the raw text and only the getter trims it, so " 1 " is kept as is but read
     * as "1". A null value stays null.
     */
    var F_YL07:String? = null
        get() = field?.trim()
        set(value) {
            field = value
            notifyChange()
        }

    var F_YL08:String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var F_YL09:String? = null
        get() = field?.trim()
        set(value) {
            field = value
            notifyChange()
        }
    var F_YL02:String? = null
        set(value) {
            field = value
            notifyChange()
        }
    var F_YL03:String? = null
        get() = field?.trim()
        set(value) {
            field = value
            notifyChange()
        }

    var F_YL04:String? = null
        set(value) {
            field = value
            notifyChange()
        }
    var F_YL05:String? = null
        get() = field?.trim()
        set(value) {
            field = value
            notifyChange()
        }
    var F_YL10:String? = null
}
