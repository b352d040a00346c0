/*
 * Another no-op callback of beginSelect's (From, database) shape; it reads neither argument and
 * returns Unit.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.query.From

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
internal object BeginSelectLambda3 : (From<*>, DBFlowDatabase) -> Unit {
    override fun invoke(from: From<*>, database: DBFlowDatabase) {}
}
