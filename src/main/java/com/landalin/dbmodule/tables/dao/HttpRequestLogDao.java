/*
 * Exposes save, select-all and delete-all for HttpRequestLogTable by forwarding to BaseDao. The
 * select gets that table's full column list so every column loads, and all three calls return
 * before the database work finishes.
 */
package com.landalin.dbmodule.tables.dao;

import com.landalin.dbmodule.SQLExecuteCallback;
import com.landalin.dbmodule.tables.bean.HttpRequestLogTable;
import com.landalin.dbmodule.tables.bean.HttpRequestLogTable_Table;

import java.util.List;

public class HttpRequestLogDao {

    public static void saveHttpLogAsyn(HttpRequestLogTable logTable) {
        BaseDao.saveTableAsyn(logTable);
    }

    public static void queryAllHttpLogAsyn(SQLExecuteCallback<List<HttpRequestLogTable>> callback) {
        BaseDao.queryAllTableDataAsyn(HttpRequestLogTable.class, HttpRequestLogTable_Table.ALL_COLUMN_PROPERTIES, callback);
    }

    public static void delAllHttpLogAsyn() {
        BaseDao.delTableDataAsyn(HttpRequestLogTable.class);
    }
}
