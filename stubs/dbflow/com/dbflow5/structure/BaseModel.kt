// Stand-in for DBFlow's model base class (com.dbflow5.structure.BaseModel): a model that
// saves, inserts, updates and deletes itself through its table's adapter.
package com.dbflow5.structure

import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper

open class BaseModel {
    private fun adapter() = FlowManager.getModelAdapter(javaClass)

    open fun save(wrapper: DatabaseWrapper): Boolean = adapter().save(this, wrapper)
    open fun insert(wrapper: DatabaseWrapper): Long = adapter().insert(this, wrapper)
    open fun update(wrapper: DatabaseWrapper): Boolean = adapter().update(this, wrapper)
    open fun delete(wrapper: DatabaseWrapper): Boolean = adapter().delete(this, wrapper)
    open fun exists(wrapper: DatabaseWrapper): Boolean = adapter().exists(this, wrapper)
}
