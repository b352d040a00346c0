/*
 * Plain mutable holder for one invoice's fields. Every field starts null, so a reader must allow
 * for any part that a scan or the form left unset.
 */
package com.landalin.home.checkup.model

/**
 * The invoice being checked: filled from a scanned QR code (type, code, number, amount, date and,
 * for types other than "01", the check code) or typed in on the input screen.
 */
class Invoice {
    var type: String? = null
    var fpdm: String? = null
    var fphm: String? = null
    var totalMoney: String? = null
    var fp_date: String? = null
    var crc: String? = null
}
