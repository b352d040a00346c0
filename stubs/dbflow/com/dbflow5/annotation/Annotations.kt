// Stand-in for DBFlow's model annotations (com.dbflow5.annotation); the adapters that
// would be generated from them are written by hand in the tree.
package com.dbflow5.annotation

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
