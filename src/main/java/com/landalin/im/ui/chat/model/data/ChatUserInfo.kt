/*
 * Response model with five read-only string fields, each defaulting to an empty string.
 */
package com.landalin.im.ui.chat.model.data

class ChatUserInfo {

    val F_EMAIL: String = ""

    val F_NAME: String = ""

    val F_HRBH: String = ""

    val F_IM_USERID: String = ""

    val F_IM_PASSWORD: String = ""
}
