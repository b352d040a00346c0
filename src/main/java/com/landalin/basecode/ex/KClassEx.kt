/*
 * Returns the Kotlin KClass of a Java Class as an extension call.
 */
package com.landalin.basecode.ex

import kotlin.reflect.KClass

fun <T: Any> Class<T>.getKClass(): KClass<T> = this.kotlin
