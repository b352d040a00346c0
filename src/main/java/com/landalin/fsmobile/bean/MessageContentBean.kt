package com.landalin.fsmobile.bean

data class MessageContentBean(
    // 内容
    var value : String,
    // 内容または名前
    var name : String,
    // 文字サイズ
    var fontSize: Float,
    // 太文字必要かどうか
    var isBold: Boolean,
    // 斜め体必要かどうか
    var isOblique: Boolean,
    // 文字色
    var color: Int,
    // レイアウト横軸
    var textAlign : Int,
    // 名前最長幅
    var nameMaxWidth : Int = 0
)
