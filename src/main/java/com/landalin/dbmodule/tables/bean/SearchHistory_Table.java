/*
 * Maps SearchHistory objects to the SQLite table `SearchHistory`, which is keyed by searchText and
 * stores searchDate as an INTEGER through the Date converter registered with the database holder.
 * The constructor fetches that converter once. The binders use it to turn the model's Date into a
 * Long, and loadFromCursor turns the stored value back into a Date. The static searchDate property
 * reaches the same converter by looking up this adapter when a query needs it. Saving an existing
 * searchText replaces its row, so the table keeps one row per text, holding the date from the last
 * save.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.StringUtils;
import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.config.DatabaseHolder;
import com.dbflow5.config.FlowManager;
import com.dbflow5.converter.DateConverter;
import com.dbflow5.converter.TypeConverter;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.property.TypeConvertedProperty;

import java.util.Date;

public final class SearchHistory_Table extends ModelAdapter<SearchHistory> {
  public static final Property<String> searchText = new Property<String>(SearchHistory.class, "searchText");

  /**
   * A static property cannot hold the converter owned by an adapter instance. Its getter therefore
   * asks FlowManager for the adapter registered for the model class and casts it to this class to
   * read global_typeConverterDateConverter.
   */
  public static final TypeConvertedProperty<Long, Date> searchDate = new TypeConvertedProperty<Long, Date>(SearchHistory.class, "searchDate", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((SearchHistory_Table)FlowManager.getRetrievalAdapter(modelClass)).global_typeConverterDateConverter;
    }
  });

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{searchText,searchDate};

  /**
   * Set once in the constructor and shared by the binders, loadFromCursor and the searchDate
   * property.
   */
  private final DateConverter global_typeConverterDateConverter;

  public SearchHistory_Table(DatabaseHolder holder, DBFlowDatabase databaseDefinition) {
    super(databaseDefinition);
    // The holder must return a DateConverter for Date.class; otherwise this cast throws
    // ClassCastException while the adapter is being built.
    global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<SearchHistory> getTable() {
    return SearchHistory.class;
  }

  @Override
  public final com.dbflow5.adapter.ObjectType getType() {
    return ObjectType.Table;
  }

  @Override
  public final Property getProperty(String name) {
    final String $name = StringUtils.quoteIfNeeded(name);
    switch($name) {
      case "`searchText`": {
        return searchText;
      }
      case "`searchDate`": {
        return searchDate;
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
  public final void bindToInsertStatement(DatabaseStatement statement, SearchHistory model) {
    statement.bindStringOrNull(1, model.getSearchText());
    // The converter turns the Date into the number that is stored; bindNumberOrNull writes NULL
    // when that result is null.
    statement.bindNumberOrNull(2, global_typeConverterDateConverter.getDBValue(model.getSearchDate()));
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchHistory model) {
    statement.bindStringOrNull(1, model.getSearchText());
    statement.bindNumberOrNull(2, global_typeConverterDateConverter.getDBValue(model.getSearchDate()));
    // The third value is the WHERE searchText, the same text as in the SET, so an update rewrites
    // only the date of that text's row.
    statement.bindStringOrNull(3, model.getSearchText());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchHistory model) {
    statement.bindStringOrNull(1, model.getSearchText());
  }

  @Override
  public final SearchHistory loadFromCursor(FlowCursor cursor, DatabaseWrapper wrapper) {
    SearchHistory model = new SearchHistory();
    model.setSearchText(cursor.getStringOrDefault("searchText"));
    // getColumnIndex gives -1 when the cursor lacks the column, for example a select of searchText
    // only. That case and a NULL value both go to the else branch.
    int index_searchDate = cursor.getColumnIndex("searchDate");
    if(index_searchDate != -1 && !cursor.isNull(index_searchDate)) {
      model.setSearchDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_searchDate)));
    } else {
      // The converter, not this code, decides what Date a missing value becomes.
      model.setSearchDate(global_typeConverterDateConverter.getModelValue(null));
    }
    return model;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchHistory model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches a row by searchText alone, the same key that the update and delete SQL use.
    clause.and(searchText.eq(model.getSearchText()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchHistory`(`searchText` TEXT, `searchDate` INTEGER, PRIMARY KEY(`searchText`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchHistory` WHERE `searchText`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchHistory`(`searchText`,`searchDate`) VALUES (?,?)";
  }

  @Override
  public final String getName() {
    return "`SearchHistory`";
  }

  @Override
  public final String getSaveStatementQuery() {
    // Example: saving shoes at two different times leaves one row for shoes, holding the second
    // date.
    return "INSERT OR REPLACE INTO `SearchHistory`(`searchText`,`searchDate`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchHistory` SET `searchText`=?,`searchDate`=? WHERE `searchText`=?";
  }
}
