/*
 * Bindable form model for the register screens. Each listed field's setter calls notifyChange, so
 * any change refreshes every binding on the object rather than just one property. Being open, it
 * can be extended by other parameter types.
 */
package com.landalin.fsmobile.ui.register.model.data

import androidx.databinding.BaseObservable
import java.util.UUID

open class SendCodeParams : BaseObservable() {
    var F_ZGBH: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var F_HRBH: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var F_NAME: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var F_PASS: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var F_PASS_RE: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var F_EMAIL: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * guid is generated once per instance. Neither it nor VALIDATE notifies on assignment, so
     * bound views do not refresh when either one changes.
     */
    var guid: String = UUID.randomUUID().toString()
    var VALIDATE: String = ""
    var code: String = ""
        set(value) {
            field = value
            notifyChange()
        }
}
