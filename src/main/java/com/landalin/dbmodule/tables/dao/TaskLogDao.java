/*
 * Exposes save, select-all and delete-all for TaskLogTable through BaseDao, each running
 * asynchronously. The select uses TaskLogTable_Table's full column list.
 */
package com.landalin.dbmodule.tables.dao;

import com.google.gson.Gson;
import com.landalin.basecode.utils.LogUtils;
import com.landalin.dbmodule.SQLExecuteCallback;
import com.landalin.dbmodule.tables.bean.TaskLogTable;
import com.landalin.dbmodule.tables.bean.TaskLogTable_Table;

import java.util.List;

public class TaskLogDao {

    public static void saveTaskLogAsyn(TaskLogTable logTable) {
        // Logs the model as Gson JSON at debug level before the save is queued, so the entry shows
        // what was sent, not whether it was stored.
        LogUtils.INSTANCE.d("插入数据库数据 = " + new Gson().toJson(logTable));
        BaseDao.saveTableAsyn(logTable);
    }

    public static void queryAllTaskLogAsyn(SQLExecuteCallback<List<TaskLogTable>> callback) {
        BaseDao.queryAllTableDataAsyn(TaskLogTable.class, TaskLogTable_Table.ALL_COLUMN_PROPERTIES, callback);
    }

    public static void delAllTaskLogAsyn() {
        BaseDao.delTableDataAsyn(TaskLogTable.class);
    }
}
