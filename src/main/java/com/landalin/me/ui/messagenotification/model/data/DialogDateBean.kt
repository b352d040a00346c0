/*
 * Holds one selectable option as a value and a display name; toString returns the name, so pickers
 * show it.
 */
package com.landalin.me.ui.messagenotification.model.data

class DialogDateBean(val value: String,val name: String){
    override fun toString(): String {
        return name
    }
}
