package com.landalin.dbmodule.utils

import com.cybenia.config.DBFlowDatabase
import com.cybenia.query.From

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
internal object BeginSelectLambda3 : (From<*>, DBFlowDatabase) -> Unit {
    override fun invoke(p1: From<*>, p2: DBFlowDatabase) {}
}
