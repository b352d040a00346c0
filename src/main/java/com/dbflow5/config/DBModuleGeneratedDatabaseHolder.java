/*
 * Builds the holder by adding Date and UUID converters and then the
 * FMISAppDatabaseFMISAppDatabase_Database created with this holder; nothing is added after
 * construction.
 */
package com.dbflow5.config;

import com.dbflow5.converter.DateConverter;
import com.dbflow5.converter.UUIDConverter;

import java.util.Date;
import java.util.UUID;

/**
 * 这是一个自动生成的类，注册{@link FMISAppDatabaseFMISAppDatabase_Database}及其类型转换器
 */
public final class DBModuleGeneratedDatabaseHolder extends DatabaseHolder {
  public DBModuleGeneratedDatabaseHolder() {
    // The converters go in first: the table adapters take them from the holder as they are built.
    putTypeConverter(Date.class, new DateConverter());
    putTypeConverter(UUID.class, new UUIDConverter());
    putDatabase(new FMISAppDatabaseFMISAppDatabase_Database(this));
  }
}
