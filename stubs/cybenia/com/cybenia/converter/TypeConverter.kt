// Stand-in for the ORM library's type converters (com.cybenia.converter): model values to the
// values stored in SQLite and back.
package com.cybenia.converter

import java.util.Date
import java.util.UUID

abstract class TypeConverter<DataClass, ModelClass> {
    abstract fun getDBValue(model: ModelClass?): DataClass?
    abstract fun getModelValue(data: DataClass?): ModelClass?
}

class DateConverter : TypeConverter<Long, Date>() {
    override fun getDBValue(model: Date?): Long? = model?.time
    override fun getModelValue(data: Long?): Date? = data?.let { Date(it) }
}

class UUIDConverter : TypeConverter<String, UUID>() {
    override fun getDBValue(model: UUID?): String? = model?.toString()
    override fun getModelValue(data: String?): UUID? = data?.let { UUID.fromString(it) }
}
