/*
 * Holds the display settings for one column, all kept as strings, plus a mask supplied as a JSON
 * object.
 */
package com.landalin.fsmobile.bean

import com.google.gson.JsonObject

data class Style(
    val FontSize: String,//字号
    val color: String,//颜色
    val columnType: String,
    val dateFormat: String,//日期格式
    val isBold: String,//是否加粗
    val isOblique: String,//是否斜体
    val numFormat: String,//数值格式
    val numberPrecision: String,//数值精度
    val textAlign: String,//对齐方式
    val mask: JsonObject,//掩码
)
