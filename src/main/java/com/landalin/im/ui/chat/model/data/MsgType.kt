/*
 * Four chat row kinds: the tens digit gives direction, and the units digit gives content.
 */
package com.landalin.im.ui.chat.model.data

enum class MsgType(val type: Int) {
    SEND_TEXT(11),
    SEND_BILL(12),
    RECEIPT_TEXT(21),
    RECEIPT_BILL(22)
}
