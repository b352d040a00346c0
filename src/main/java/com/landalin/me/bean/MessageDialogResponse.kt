/*
 * Tree node of named entries whose toString yields only its name.
 */
package com.landalin.me.bean

class MessageDialogResponse(
    val Child: List<MessageDialogResponse>,
    val name: String,
) {
    override fun toString(): String {
        return name
    }
}
