/*
 * Kinds of chat list items: voice, own message and card.
 */
package com.landalin.module_aiui.bean

enum class ItemTypeEnum {
    TYPE_VOICE_MSG,
    TYPE_ME_MSG,
    TYPE_CARD_MSG,
}
