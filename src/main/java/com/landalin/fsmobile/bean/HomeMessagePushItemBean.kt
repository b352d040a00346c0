/*
 * Holds a message entry: title, date, text, unread count and chat ids, each nullable and
 * defaulting to null.
 */
package com.landalin.fsmobile.bean

data class HomeMessagePushItemBean(
    var title: String? = null,
    var messageDate: String? = null,
    var message : String? = null,
    var unreadMessageNum : Int? = null,
    var chatUserId : Int? = null,
    var chatType : Int? = null
)
