package com.landalin.fsmobile.bean

/**
 * One row of the message tab: a chat (an official number's notices or a person) with its last
 * message and unread count; a person's chat opens the chat screen, an official number's notices
 * (official) and group chats open the message centre.
 */
data class MessageFragmentItemBean(
    var chatUserId: Int = 0,
    var chatType: Int = 0,
    var title: String? = null,
    var subTitle: String? = null,
    var dateTime: String? = null,
    var unReadCount: Int = 0,
    var iconUrl: String? = null,
    var iconRes: Int = 0,
    var official: Boolean = false
)
