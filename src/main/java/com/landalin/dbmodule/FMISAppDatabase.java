/*
 * Declares the DBFlow database that the module's tables attach to, at schema version 7.
 */
package com.landalin.dbmodule;

import com.dbflow5.annotation.Database;
import com.dbflow5.config.DBFlowDatabase;

/**
 * APP数据库
 */
@Database(version = FMISAppDatabase.VERSION)
public abstract class FMISAppDatabase extends DBFlowDatabase {
    public static final int VERSION = 7;
}
