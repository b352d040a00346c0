/*
 * No-op callback of the (Update, database) shape that beginUpdate accepts; invoking it ignores
 * both the update and the database.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.query.Update

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
internal object BeginUpdateLambda1 : (Update<*>, DBFlowDatabase) -> Unit {
    override fun invoke(update: Update<*>, database: DBFlowDatabase) {}
}
