/*
 * DBFlow database at schema version 2. Its one migration, tagged version 2, adds two TEXT columns
 * to FInvoiceBean's table when an older database is upgraded.
 */
package com.landalin.invoice.db

import com.dbflow5.annotation.Database
import com.dbflow5.annotation.Migration
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.migration.AlterTableMigration
import com.dbflow5.sql.SQLiteType
import com.landalin.basecode.utils.LogUtils
import com.landalin.invoice.bean.FInvoiceBean

@Database(version = 2)
abstract class pan_invoice : DBFlowDatabase() {

    @Migration(
        version = 2,
        database = pan_invoice::class
    )
    class Migration1 : AlterTableMigration<FInvoiceBean>(FInvoiceBean::class.java) {

        /**
         * Columns queued here are added by AlterTableMigration during the upgrade; existing rows
         * get null in them.
         */
        override fun onPreMigrate() {
            LogUtils.d("landalin", "升级数据库")
            addColumn(SQLiteType.TEXT, "ENCRYPT_CODE")
            addColumn(SQLiteType.TEXT, "IMAGE_FORMAT")
        }
    }
}
