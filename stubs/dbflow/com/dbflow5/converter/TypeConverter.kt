// Stand-in for DBFlow's type converters (com.dbflow5.converter): model values to the
// values stored in SQLite and back.
package com.dbflow5.converter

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
