/*
 * Maps InvoiceTitle objects to the SQLite table `InvoiceTitle` for the DBFlow library. It holds
 * the typed column properties, the SQL text for create, insert, save, update and delete, and the
 * binders that fill each statement's placeholders from a model. Binders and SQL strings must keep
 * the same column order, since placeholders are filled by position. Rows are keyed by the
 * auto-increment id: updateAutoIncrement writes it back into the model after an insert, and
 * getPrimaryConditionClause uses it to find the row again.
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
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

public final class InvoiceTitle_Table extends ModelAdapter<InvoiceTitle> {
  /**
   * Typed column handles for building queries; each one names a column of the table created below.
   */
  public static final Property<Long> id = new Property<Long>(InvoiceTitle.class, "id");

  public static final Property<String> companyName = new Property<String>(InvoiceTitle.class, "companyName");

  public static final Property<String> companyTaxNumber = new Property<String>(InvoiceTitle.class, "companyTaxNumber");

  public static final Property<String> companyAddress = new Property<String>(InvoiceTitle.class, "companyAddress");

  public static final Property<String> companyTelephone = new Property<String>(InvoiceTitle.class, "companyTelephone");

  public static final Property<String> companyBankName = new Property<String>(InvoiceTitle.class, "companyBankName");

  public static final Property<String> companyBankNumber = new Property<String>(InvoiceTitle.class, "companyBankNumber");

  /**
   * Same order as the column list in the insert and save SQL. getAllColumnProperties returns this
   * shared array itself, so callers must not change its slots.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,companyName,companyTaxNumber,companyAddress,companyTelephone,companyBankName,companyBankNumber};

  public InvoiceTitle_Table(DBFlowDatabase database) {
    super(database);
  }

  @Override
  public final Class<InvoiceTitle> getTable() {
    return InvoiceTitle.class;
  }

  @Override
  public final com.dbflow5.adapter.ObjectType getType() {
    return ObjectType.Table;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the same case; any
    // other name, including a column of another table, throws.
    final String $name = StringUtils.quoteIfNeeded(name);
    switch($name) {
      case "`id`": {
        return id;
      }
      case "`companyName`": {
        return companyName;
      }
      case "`companyTaxNumber`": {
        return companyTaxNumber;
      }
      case "`companyAddress`": {
        return companyAddress;
      }
      case "`companyTelephone`": {
        return companyTelephone;
      }
      case "`companyBankName`": {
        return companyBankName;
      }
      case "`companyBankNumber`": {
        return companyBankNumber;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void updateAutoIncrement(InvoiceTitle model, Number id) {
    // Receives the row id the database assigned and narrows it with longValue, so an Integer 12 is
    // stored as 12L.
    model.setId(id.longValue());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InvoiceTitle model) {
    // Positions 1 to 7 follow the column order of both the insert and the save SQL. A null id
    // binds NULL, which lets SQLite choose the next key for the INTEGER PRIMARY KEY column.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getCompanyName());
    statement.bindStringOrNull(3, model.getCompanyTaxNumber());
    statement.bindStringOrNull(4, model.getCompanyAddress());
    statement.bindStringOrNull(5, model.getCompanyTelephone());
    statement.bindStringOrNull(6, model.getCompanyBankName());
    statement.bindStringOrNull(7, model.getCompanyBankNumber());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InvoiceTitle model) {
    statement.bindNumberOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getCompanyName());
    statement.bindStringOrNull(3, model.getCompanyTaxNumber());
    statement.bindStringOrNull(4, model.getCompanyAddress());
    statement.bindStringOrNull(5, model.getCompanyTelephone());
    statement.bindStringOrNull(6, model.getCompanyBankName());
    statement.bindStringOrNull(7, model.getCompanyBankNumber());
    // The eighth placeholder is the WHERE `id`=? of the update SQL, so the row is matched by the
    // model's current id, and the SET also writes that same id back.
    statement.bindNumberOrNull(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InvoiceTitle model) {
    // Fills the single placeholder of the delete SQL, so only the id decides which row goes.
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final InvoiceTitle loadFromCursor(FlowCursor cursor, DatabaseWrapper wrapper) {
    InvoiceTitle model = new InvoiceTitle();
    // The null default means a row with no id value gives a null id rather than 0.
    model.setId(cursor.getLongOrDefault("id", null));
    model.setCompanyName(cursor.getStringOrDefault("companyName"));
    model.setCompanyTaxNumber(cursor.getStringOrDefault("companyTaxNumber"));
    model.setCompanyAddress(cursor.getStringOrDefault("companyAddress"));
    model.setCompanyTelephone(cursor.getStringOrDefault("companyTelephone"));
    model.setCompanyBankName(cursor.getStringOrDefault("companyBankName"));
    model.setCompanyBankNumber(cursor.getStringOrDefault("companyBankNumber"));
    return model;
  }

  @Override
  public final boolean exists(InvoiceTitle model, DatabaseWrapper wrapper) {
    // The test reduces to id is null or id > 0. An id of 0 or -3 returns false with no query,
    // while id 5 runs a COUNT with WHERE `id`=5 and is true only if that finds data.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null)
    && SQLite.selectCountOf()
    .from(InvoiceTitle.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InvoiceTitle model) {
    // Matches a row by id alone, the table's only key column, and exists builds its WHERE clause
    // from this.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With AUTOINCREMENT, SQLite does not reuse the ids of deleted rows; every other column is
    // nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `InvoiceTitle`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `companyName` TEXT, `companyTaxNumber` TEXT, `companyAddress` TEXT, `companyTelephone` TEXT, `companyBankName` TEXT, `companyBankNumber` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InvoiceTitle` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `InvoiceTitle`(`id`,`companyName`,`companyTaxNumber`,`companyAddress`,`companyTelephone`,`companyBankName`,`companyBankNumber`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getName() {
    return "`InvoiceTitle`";
  }

  @Override
  public final String getSaveStatementQuery() {
    // INSERT OR REPLACE removes any row with the same id before inserting, so saving a model with
    // id 4 overwrites row 4 in full, using the same binder as insert.
    return "INSERT OR REPLACE INTO `InvoiceTitle`(`id`,`companyName`,`companyTaxNumber`,`companyAddress`,`companyTelephone`,`companyBankName`,`companyBankNumber`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Filled by bindToUpdateStatement: seven SET values, then the id for the WHERE clause.
    return "UPDATE `InvoiceTitle` SET `id`=?,`companyName`=?,`companyTaxNumber`=?,`companyAddress`=?,`companyTelephone`=?,`companyBankName`=?,`companyBankNumber`=? WHERE `id`=?";
  }
}
