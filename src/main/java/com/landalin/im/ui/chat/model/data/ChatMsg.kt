/*
 * Builds a display model for one chat message from an IMStruct002 record. It decides the direction
 * by comparing the sender id with the stored IM user id. That one choice then selects the message
 * type, the shown name and whose avatar is loaded.
 */
package com.landalin.im.ui.chat.model.data

import com.jaltatec.struct.IMStruct002
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils

class ChatMsg(msg: IMStruct002, toUserId: String, toUserName: String) {
    var msgType = MsgType.SEND_TEXT
    var text: String = ""
    var name: String = ""
    var msgState: String = ""
    var headImg: String = ""

    init {
        // Both sides are compared as strings, so fromUserId is converted with toString before
        // matching iMUserId.
        val isSend = msg.fromUserId.toString() == EnvironmentPreference.iMUserId
        msgType = if (isSend) {
            // Child type 44 selects the BILL variant, and any other child type falls back to TEXT;
            // the same test is repeated for received messages.
            if (msg.messageChildType.toInt() == 44) {
                MsgType.SEND_BILL
            } else {
                MsgType.SEND_TEXT
            }
        } else {
            if (msg.messageChildType.toInt() == 44) {
                MsgType.RECEIPT_BILL
            } else {
                MsgType.RECEIPT_TEXT
            }
        }
        name = if (isSend) EnvironmentPreference.getUserCaption() else toUserName
        text = msg.message

        // Map the message delivery state code to its display label
        when (msg.state) {
            // A state not listed in this when leaves msgState as the empty string.
            IMStruct002.MESSAGE_STATE_WAITSEND -> msgState = "\u5f85\u53d1\u9001"
            IMStruct002.MESSAGE_STATE_PRESEND -> msgState = "\u9884\u53d1\u9001"
            IMStruct002.MESSAGE_STATE_SENDING -> msgState = "\u53d1\u9001\u4e2d"
            IMStruct002.MESSAGE_STATE_DELIVER -> msgState = "\u5df2\u6295\u9012"
            IMStruct002.MESSAGE_STATE_SEND -> msgState = "\u5df2\u53d1\u9001"
            IMStruct002.MESSAGE_STATE_RECEIVE -> msgState = "\u5df2\u9001\u8fbe"
            IMStruct002.MESSAGE_STATE_READ -> msgState = "\u5df2\u67e5\u770b"
            IMStruct002.MESSAGE_STATE_UNREAD -> msgState = "\u672a\u67e5\u770b"
        }

        // For own messages the avatar uses getUserID, not the iMUserId that decided the direction.
        val userId = if (isSend) EnvironmentPreference.getUserID() else toUserId

        headImg = UserUtils.getHeaderPicture(userId)
    }
}
