/*
 * Runs save, delete-all and select-all work for any DBFlow model on FMISAppDatabase
 * asynchronously. Each call starts its transaction with execute() and returns at once, and results
 * reach the caller only through the callback given to the query method.
 */
package com.landalin.dbmodule.tables.dao;

import com.dbflow5.config.FlowManager;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.query.ModelQueriable;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.structure.BaseModel;
import com.dbflow5.transaction.ITransaction;
import com.landalin.dbmodule.FMISAppDatabase;
import com.landalin.dbmodule.SQLExecuteCallback;

import java.util.List;

import kotlin.jvm.functions.Function2;

class BaseDao {

    /**
     * The transaction captures the model and saves it with the transaction's own database wrapper,
     * so this method returns before the save runs.
     */
    static <T extends BaseModel> void saveTableAsyn(T model) {
        FlowManager.getDatabase(FMISAppDatabase.class).beginTransactionAsync(new ITransaction<T>() {

            @Override
            public T execute(DatabaseWrapper databaseWrapper) {
                model.save(databaseWrapper);
                return model;
            }
        }).execute();
    }

    /**
     * Deletes every row of the given table with an unconditioned DELETE, and the affected-row
     * count from executeUpdateDelete is dropped.
     */
    static <T extends BaseModel> void delTableDataAsyn(Class<T> tableClass) {
        SQLite.delete()
                .from(tableClass)
                .async(FlowManager.getDatabase(FMISAppDatabase.class),
                        new Function2<ModelQueriable<T>, DatabaseWrapper, Object>() {
                            @Override
                            public Object invoke(ModelQueriable<T> tModelQueriable, DatabaseWrapper databaseWrapper) {
                                return tModelQueriable.executeUpdateDelete(databaseWrapper);
                            }
                        }).execute();

    }

    /**
     * Selects only the given properties from every row of the table. The callback receives the
     * list inside the async transaction, before the list is returned from it.
     */
    static <T extends BaseModel> void queryAllTableDataAsyn(Class<T> tableClass, IProperty[] propertys, SQLExecuteCallback<List<T>> callback) {
        SQLite.select(propertys)
                .from(tableClass)
                .async(FlowManager.getDatabase(FMISAppDatabase.class),
                        new Function2<ModelQueriable<T>, DatabaseWrapper, List<T>>() {
                            @Override
                            public List<T> invoke(ModelQueriable<T> tModelQueriable, DatabaseWrapper databaseWrapper) {
                                List<T> list = tModelQueriable.queryList(databaseWrapper);
                                callback.onSuccess(list);
                                return list;
                            }
                        }).execute();
    }

}
