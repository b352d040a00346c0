/*
 * Kotlin helpers for JavaPoet that turn a KClass or an annotation-processing TypeMirror into a
 * TypeName. They also build a ParameterizedTypeName from a raw class plus one to three reified
 * type arguments.
 */
package com.lanvenor.kpoet

import com.squareup.javapoet.ParameterizedTypeName
import com.squareup.javapoet.TypeName
import javax.lang.model.type.TypeMirror
import kotlin.reflect.KClass

val <T : Any> KClass<T>.typeName: TypeName
    get() = TypeName.get(this.java)

/**
 * The type argument comes from reified T, e.g. parameterized<String>(List::class) gives
 * List<String>.
 */
inline fun <reified T : Any> parameterized(kClass: KClass<*>) =
    ParameterizedTypeName.get(kClass.java, T::class.java)!!

inline fun <reified T1 : Any, reified T2 : Any> parameterized2(kClass: KClass<*>) =
    ParameterizedTypeName.get(kClass.java, T1::class.java, T2::class.java)!!

inline fun <reified T1 : Any, reified T2 : Any, reified T3 : Any> parameterized3(kClass: KClass<*>) =
    ParameterizedTypeName.get(kClass.java, T1::class.java, T2::class.java, T3::class.java)!!

val TypeMirror.typeName: TypeName
    get() = TypeName.get(this)
