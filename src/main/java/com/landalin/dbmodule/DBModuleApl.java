/*
 * Registers FMISAppDatabase with DBFlow's FlowManager under the file name "FMISDatabase", and adds
 * DBModuleGeneratedDatabaseHolder so DBFlow can find the module's table adapters. init has to run
 * before any adapter or query is used, because adapters are looked up through FlowManager.
 */
package com.landalin.dbmodule;

import android.app.Application;

import com.dbflow5.config.DBModuleGeneratedDatabaseHolder;
import com.dbflow5.config.DatabaseConfig;
import com.dbflow5.config.FlowConfig;
import com.dbflow5.config.FlowManager;
import com.dbflow5.database.AndroidSQLiteOpenHelper;
import com.landalin.basecode.IModuleApl;

import java.util.List;

public class DBModuleApl implements IModuleApl {

    @Override
    public void init(Application application) {
        // DBFlow calls this lambda with the database definition and its callback, and each call
        // builds an Android SQLite open helper tied to the application context.
        FlowManager.init(FlowConfig.Companion.builder(application)
                .database(
                        DatabaseConfig.builder(
                                FMISAppDatabase.class,
                                (database, callback) -> AndroidSQLiteOpenHelper.createHelperCreator(application)
                                        .createHelper(database, callback)
                        )
                                .databaseName("FMISDatabase")
                                .build()
                )
                .addDatabaseHolder(DBModuleGeneratedDatabaseHolder.class)
                .build()
        );
    }

    @Override
    public List<org.koin.core.module.Module> loadAppModules() {
        return null;
    }
}
