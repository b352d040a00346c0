/*
 * Pairs an EntertainApply with a nullable FORMEDITSTATUS string.
 */
package com.landalin.work.ui.entertain.model.data

class DataBean(entertainApply: EntertainApply) {
    var FORMEDITSTATUS: String? = null
    var SATYSQDJ: EntertainApply = entertainApply
}
