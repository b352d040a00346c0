// Stand-in for DBFlow's top-level string check (com.dbflow5.isNotNullOrEmpty(value)).
@file:JvmName("StringFunctions")

package com.dbflow5

fun isNotNullOrEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()
