// Stand-in for the ORM library's top-level string check (com.cybenia.isNotNullOrEmpty(value)).
@file:JvmName("StringFunctions")

package com.cybenia

fun isNotNullOrEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()
