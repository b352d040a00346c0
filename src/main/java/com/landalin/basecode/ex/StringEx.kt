/*
 * String helpers for Gson parsing, JSON request bodies, money formatting, padding, Base64 and
 * regex scanning. Several of them turn null or bad input into a fallback such as "{}", "0.00", ""
 * or the input itself instead of throwing.
 */
package com.landalin.basecode.ex

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.encrypt.sign.Base64
import com.landalin.basecode.utils.ParameterizedTypeIml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

inline fun <reified T> String.toEntity(): T {
    // The anonymous TypeToken keeps the full reified generic type, so a target such as List<Foo>
    // parses with its element type.
    return Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
}

inline fun <reified T> String?.toJsonObject(): T {
    // Only the class is passed, so the generic arguments of T are lost; null input parses as an
    // empty object.
    return Gson().fromJson<Any>(this ?: "{}", T::class.java)as T
}


inline fun <reified T> String?.toJsonArray(): List<T> {
    return Gson().fromJson(this ?: "[]", ParameterizedTypeIml(T::class.java))
}
fun String.toRequestJsonBody(): RequestBody = this.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
fun StringBuilder?.deleteLastChar(): StringBuilder? {
    // Returns null for a null builder; an empty builder is returned unchanged.
    this?.let { if(it.isNotEmpty()) it.deleteCharAt(it.length-1) }?:return null
    return this
}
fun String?.fomartMoney(): String{
    var num = "0.00"
    this?.let {
        val df = DecimalFormat("###,##0.00")
        try {
            // Unparseable text keeps "0.00". In a locale that uses comma grouping, "1234.5"
            // becomes "1,234.50".
            num = df.format(it.toDouble())
        } catch (e: Exception) {
        }
    }
    return num
}
fun String.countIf(countChar:Char): Int {
    return toCharArray().count { it == countChar }
}
fun String.appendToSize(maxSize:Int, appendChar:Char): String {
    var result = this
    // For example, "ab" with 4 and '0' gives "ab00"; a string already at or over maxSize is
    // returned unchanged.
    if (length < maxSize) {
        for (i in length until maxSize) {
            result += appendChar
        }
    }
    return result
}

fun String.base64ToString():String{
    return try{
        String(Base64.decode(this), Charsets.UTF_8)
    }catch (e:Exception){
        // Input that cannot be decoded is returned as it is.
        this
    }
}

fun String?.toBase64(): String{
    if (isNullOrEmpty()) return ""
    return android.util.Base64.encodeToString(this.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)
}


fun String?.text():String{
    // The literals "null" and "NULL" count as empty.
    return if (this.isNullOrEmpty() || "null" == this || "NULL" == this) "" else this.trim()
}

fun CharSequence.formatNumPosition(indexResult:(Int,Matcher) -> Unit){
    // 首先确定写正则表达式，这里我们只考虑找 数字
    val regex = "\\d+"
    this.formatRegexPosition(regex,indexResult)
}
fun CharSequence.formatRegexPosition(regex:String,indexResult:(Int,Matcher) -> Unit){
    // 第一步：编译
    val pattern = Pattern.compile(regex)
    // 第二步：生成匹配器，写入要寻找的字符串
    val matcher = pattern.matcher(this)
    var index = 0
    // 第三步：寻找
    while (matcher.find()) {
        // index numbers the matches from 0 in the order find() reaches them, and the Matcher holds
        // start() and group() for the current one.
        indexResult.invoke(index,matcher)
        index++
    }
}
