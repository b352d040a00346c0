/*
 * Generated database definition for FMISAppDatabase. The constructor registers one model adapter
 * per table with the shared DatabaseHolder. The overrides report fixed settings that the library
 * reads when it opens the database: schema version 7, and foreign keys, consistency checks and
 * backup all turned off.
 */
package com.dbflow5.config;

import com.landalin.dbmodule.FMISAppDatabase;
import com.landalin.dbmodule.tables.bean.AgentSelectHistory_Table;
import com.landalin.dbmodule.tables.bean.ChatDraft_Table;
import com.landalin.dbmodule.tables.bean.HttpRequestLogTable_Table;
import com.landalin.dbmodule.tables.bean.InvoiceTitle_Table;
import com.landalin.dbmodule.tables.bean.SearchFun_Table;
import com.landalin.dbmodule.tables.bean.SearchHistory_Table;
import com.landalin.dbmodule.tables.bean.TaskLogTable_Table;

/**
 * 这是一个自动生成的类，包含{@link FMISAppDatabase}的所有表 缓存
 */
public final class FMISAppDatabaseFMISAppDatabase_Database extends FMISAppDatabase {
  public FMISAppDatabaseFMISAppDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new AgentSelectHistory_Table(this), holder);
    addModelAdapter(new ChatDraft_Table(this), holder);
    // Three of the seven table adapters also take the holder in their own constructors; the others
    // get only this database.
    addModelAdapter(new HttpRequestLogTable_Table(holder, this), holder);
    addModelAdapter(new InvoiceTitle_Table(this), holder);
    addModelAdapter(new SearchFun_Table(this), holder);
    addModelAdapter(new SearchHistory_Table(holder, this), holder);
    addModelAdapter(new TaskLogTable_Table(holder, this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return FMISAppDatabase.class;
  }

  @Override
  public final int getDatabaseVersion() {
    // Raising this number makes the library treat an existing on-device database as older and run
    // its upgrade path.
    return 7;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }
}
