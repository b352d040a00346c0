// Stand-in for DBFlow's column properties (com.dbflow5.query.property): a column name
// that builds conditions whose values are bound as parameters.
package com.dbflow5.query.property

import com.dbflow5.converter.TypeConverter
import com.dbflow5.query.NameAlias
import com.dbflow5.query.Operation

interface IProperty<P> {
    val nameAlias: NameAlias
}

open class Property<T>(val table: Class<*>?, override val nameAlias: NameAlias) : IProperty<Property<T>> {
    constructor(table: Class<*>?, columnName: String) : this(table, NameAlias(columnName))

    /** The value as it is stored in the column. */
    protected open fun toDatabaseValue(value: Any?): Any? = value

    infix fun eq(value: T?): Operation = Operation(nameAlias, "=", toDatabaseValue(value))

    infix fun like(value: String): Operation = Operation(nameAlias, "LIKE", value)

    override fun toString(): String = nameAlias.query
}

class TypeConvertedProperty<T, V>(
    table: Class<*>?,
    columnName: String,
    private val convertToDB: Boolean,
    private val getter: TypeConverterGetter
) : Property<V>(table, columnName) {

    interface TypeConverterGetter {
        fun getTypeConverter(modelClass: Class<*>): TypeConverter<*, *>
    }

    @Suppress("UNCHECKED_CAST")
    override fun toDatabaseValue(value: Any?): Any? =
        if (convertToDB && table != null) (getter.getTypeConverter(table) as TypeConverter<T, V>).getDBValue(value as V?) else value

    /** The same column compared by its stored value, with no conversion. */
    fun invertProperty(): Property<T> = Property(table, nameAlias)
}
