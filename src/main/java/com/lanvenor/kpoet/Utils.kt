package com.lanvenor.kpoet

/**
 * Description: Returns a string with quotes around it
 */
val Any?.S: String get() = "\"$this\""

/**
 * Description: Returns a string
 */
val Any?.L: String get() = this.toString()
