/*
 * Describes the type List<T> for the given class at runtime, with no owner type, so Gson can
 * deserialize typed lists.
 */
package com.landalin.basecode.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeIml<T>(val clszz: Class<T>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clszz)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }
}
