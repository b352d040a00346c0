// Stand-in for the ORM library's model annotations (com.cybenia.annotation); the adapters that
// would be generated from them are written by hand in the tree.
package com.cybenia.annotation

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class Database(val version: Int)

@Target(AnnotationTarget.CLASS)
annotation class Table(val database: KClass<*>, val name: String = "")

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Column(val name: String = "")

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class PrimaryKey(val autoincrement: Boolean = false)

@Target(AnnotationTarget.CLASS)
annotation class Migration(val version: Int, val database: KClass<*>)
