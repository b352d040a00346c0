/*
 * Maps SearchFun objects to the SQLite table `SearchFun`, which is keyed by caption and has no
 * auto-increment column. It supplies the SQL strings and the binders that fill their placeholders
 * by position. Insert and save bind caption and then jsonStr, while update and delete also bind
 * caption for the WHERE clause. getPrimaryConditionClause matches on caption alone, so caption is
 * the only way a row is found again.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.StringUtils;
import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

public final class SearchFun_Table extends ModelAdapter<SearchFun> {
  public static final Property<String> caption = new Property<String>(SearchFun.class, "caption");

  public static final Property<String> jsonStr = new Property<String>(SearchFun.class, "jsonStr");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{caption,jsonStr};

  public SearchFun_Table(DBFlowDatabase database) {
    super(database);
  }

  @Override
  public final Class<SearchFun> getTable() {
    return SearchFun.class;
  }

  @Override
  public final com.dbflow5.adapter.ObjectType getType() {
    return ObjectType.Table;
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts caption or jsonStr with or without backticks; any other name throws.
    final String $name = StringUtils.quoteIfNeeded(name);
    switch($name) {
      case "`caption`": {
        return caption;
      }
      case "`jsonStr`": {
        return jsonStr;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchFun model) {
    // The order matches (`caption`,`jsonStr`) in both the insert and the save SQL.
    statement.bindStringOrNull(1, model.getCaption());
    statement.bindStringOrNull(2, model.getJsonStr());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchFun model) {
    statement.bindStringOrNull(1, model.getCaption());
    statement.bindStringOrNull(2, model.getJsonStr());
    // The WHERE value is the same caption as the SET value, so an update changes only the jsonStr
    // of the row that already has this caption. Renaming a caption this way matches rows by the
    // new caption, not the old one.
    statement.bindStringOrNull(3, model.getCaption());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchFun model) {
    statement.bindStringOrNull(1, model.getCaption());
  }

  @Override
  public final SearchFun loadFromCursor(FlowCursor cursor, DatabaseWrapper wrapper) {
    SearchFun model = new SearchFun();
    model.setCaption(cursor.getStringOrDefault("caption"));
    model.setJsonStr(cursor.getStringOrDefault("jsonStr"));
    return model;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchFun model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Caption is the sole key, so two models with equal captions address the same row.
    clause.and(caption.eq(model.getCaption()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // caption is the PRIMARY KEY, so a second plain insert with an existing caption breaks the key
    // constraint.
    return "CREATE TABLE IF NOT EXISTS `SearchFun`(`caption` TEXT, `jsonStr` TEXT, PRIMARY KEY(`caption`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchFun` WHERE `caption`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchFun`(`caption`,`jsonStr`) VALUES (?,?)";
  }

  @Override
  public final String getName() {
    return "`SearchFun`";
  }

  @Override
  public final String getSaveStatementQuery() {
    // Example: saving caption a twice leaves one row that holds the jsonStr from the last save.
    return "INSERT OR REPLACE INTO `SearchFun`(`caption`,`jsonStr`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchFun` SET `caption`=?,`jsonStr`=? WHERE `caption`=?";
  }
}
