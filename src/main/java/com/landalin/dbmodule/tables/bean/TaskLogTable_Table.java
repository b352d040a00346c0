/*
 * Maps TaskLogTable objects to rows of the SQLite table task_log and back for DBFlow. The SQL
 * strings fix the placeholder order, and the bind methods must fill the same positions: oid first,
 * then six text columns and logTime, with update binding oid again for its WHERE clause. The UUID
 * key is stored as text through a UUIDConverter that the constructor takes from the database
 * holder, and the static oid property reaches that same instance at query time through
 * FlowManager. loadFromCursor goes the other way and fills defaults for absent or NULL columns.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.StringUtils;
import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.config.DatabaseHolder;
import com.dbflow5.config.FlowManager;
import com.dbflow5.converter.TypeConverter;
import com.dbflow5.converter.UUIDConverter;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.property.TypeConvertedProperty;

import java.util.UUID;

public final class TaskLogTable_Table extends ModelAdapter<TaskLogTable> {
    /**
     * Static column handles for building typed queries against task_log; each name matches a
     * column in the creation query.
     */
    public static final Property<String> viewPath = new Property(TaskLogTable.class, "viewPath");
    public static final Property<String> viewSizeInfo = new Property(TaskLogTable.class, "viewSizeInfo");
    public static final Property<String> pageName = new Property(TaskLogTable.class, "pageName");
    public static final Property<String> title = new Property(TaskLogTable.class, "title");
    public static final Property<String> businessData = new Property(TaskLogTable.class, "businessData");
    public static final Property<Long> logTime = new Property(TaskLogTable.class, "logTime");
    public static final Property<String> tagGet = new Property(TaskLogTable.class, "tagGet");
    /**
     * Converts between the model's UUID key and its stored text; it is set once in the constructor
     * and shared by the bind, load and where-clause methods.
     */
    private final UUIDConverter global_typeConverterUUIDConverter;
    /**
     * The key column holds a converter getter rather than a converter because the converter is an
     * instance field. When a query needs it, the getter asks FlowManager for the model class's
     * retrieval adapter, casts it to this adapter and reads its field, so this works only once the
     * database has created the adapter.
     */
    public static final TypeConvertedProperty<String, UUID> oid = new TypeConvertedProperty(TaskLogTable.class, "oid", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                public final TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((TaskLogTable_Table)FlowManager.getRetrievalAdapter(modelClass)).global_typeConverterUUIDConverter;
                }
            });

    public final Class<TaskLogTable> getTable() {
        return TaskLogTable.class;
    }

    public final ObjectType getType() {
        return ObjectType.Table;
    }

    /**
     * Names are backtick-quoted first when not already quoted, so "title" and "`title`" both
     * resolve to the title property. Any other name, including a column of another table, ends in
     * IllegalArgumentException.
     */
    public final Property getProperty(String columnName) {
        columnName = StringUtils.quoteIfNeeded(columnName);
        switch(columnName) {
            case "`tagGet`":
                return tagGet;
            case "`title`":
                return title;
            case "`viewSizeInfo`":
                return viewSizeInfo;
            case "`pageName`":
                return pageName;
            case "`businessData`":
                return businessData;
            case "`oid`":
                return oid;
            case "`logTime`":
                return logTime;
            case "`viewPath`":
                return viewPath;
        }

        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    /**
     * Positions 1 to 8 follow the column list of getInsertStatementQuery, which
     * getSaveStatementQuery shares. Null strings bind as SQL NULL and logTime binds as a long.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, TaskLogTable model) {
        statement.bindStringOrNull(1, this.global_typeConverterUUIDConverter.getDBValue(model.getOid()));
        statement.bindStringOrNull(2, model.getViewPath());
        statement.bindStringOrNull(3, model.getViewSizeInfo());
        statement.bindStringOrNull(4, model.getPageName());
        statement.bindStringOrNull(5, model.getTitle());
        statement.bindStringOrNull(6, model.getBusinessData());
        statement.bindLong(7, model.getLogTime());
        statement.bindStringOrNull(8, model.getTagGet());
    }

    public final void bindToUpdateStatement(DatabaseStatement statement, TaskLogTable model) {
        // The converted key is computed once and bound twice: at position 1 for SET `oid`=? and at
        // position 9 for the WHERE clause, nine placeholders in all.
        String dbValue = this.global_typeConverterUUIDConverter.getDBValue(model.getOid());
        statement.bindStringOrNull(1, dbValue);
        statement.bindStringOrNull(2, model.getViewPath());
        statement.bindStringOrNull(3, model.getViewSizeInfo());
        statement.bindStringOrNull(4, model.getPageName());
        statement.bindStringOrNull(5, model.getTitle());
        statement.bindStringOrNull(6, model.getBusinessData());
        statement.bindLong(7, model.getLogTime());
        statement.bindStringOrNull(8, model.getTagGet());
        // WHERE `oid`=?
        statement.bindStringOrNull(9, dbValue);
    }

    /**
     * Only the key is bound, filling the single placeholder of getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(DatabaseStatement statement, TaskLogTable model) {
        statement.bindStringOrNull(1, this.global_typeConverterUUIDConverter.getDBValue(model.getOid()));
    }

    /**
     * Each column is looked up by name, so a cursor from a narrower select still loads. A missing
     * column (index -1) or a SQL NULL leaves the string fields null and logTime 0, and the key
     * gets whatever the converter returns for null. One index variable is reused for every column.
     */
    public final TaskLogTable loadFromCursor(FlowCursor cursor, DatabaseWrapper databaseWrapper) {
        TaskLogTable model = new TaskLogTable();
        int index_oid = cursor.getColumnIndex("oid");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setOid(this.global_typeConverterUUIDConverter.getModelValue(cursor.getString(index_oid)));
        } else {
            model.setOid(this.global_typeConverterUUIDConverter.getModelValue(null));
        }

        index_oid = cursor.getColumnIndex("viewPath");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setViewPath(cursor.getString(index_oid));
        } else {
            model.setViewPath(null);
        }

        index_oid = cursor.getColumnIndex("viewSizeInfo");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setViewSizeInfo(cursor.getString(index_oid));
        } else {
            model.setViewSizeInfo(null);
        }

        index_oid = cursor.getColumnIndex("pageName");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setPageName(cursor.getString(index_oid));
        } else {
            model.setPageName(null);
        }

        index_oid = cursor.getColumnIndex("title");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setTitle(cursor.getString(index_oid));
        } else {
            model.setTitle(null);
        }

        index_oid = cursor.getColumnIndex("businessData");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setBusinessData(cursor.getString(index_oid));
        } else {
            model.setBusinessData(null);
        }

        index_oid = cursor.getColumnIndex("logTime");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setLogTime(cursor.getLong(index_oid));
        } else {
            model.setLogTime(0L);
        }

        index_oid = cursor.getColumnIndex("tagGet");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            model.setTagGet(cursor.getString(index_oid));
        } else {
            model.setTagGet(null);
        }

        return model;
    }

    /**
     * Builds `oid` = ? from the converted text key. The inverted property takes the stored String
     * type, so eq compares text with text rather than with a UUID.
     */
    public final OperatorGroup getPrimaryConditionClause(TaskLogTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        String dbValue = this.global_typeConverterUUIDConverter.getDBValue(model.getOid());
        clause.and(oid.invertProperty().eq(dbValue));
        return clause;
    }

    public final String getCreationQuery() {
        // Every column is nullable, and oid as PRIMARY KEY is the only constraint.
        return "CREATE TABLE IF NOT EXISTS `task_log`(`oid` TEXT, `viewPath` TEXT, `viewSizeInfo` TEXT, `pageName` TEXT, `title` TEXT, `businessData` TEXT, `logTime` INTEGER, `tagGet` TEXT, PRIMARY KEY(`oid`))";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `task_log` WHERE `oid`=?";
    }

    public final String getInsertStatementQuery() {
        return "INSERT INTO `task_log`(`oid`,`viewPath`,`viewSizeInfo`,`pageName`,`title`,`businessData`,`logTime`,`tagGet`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public final String getName() {
        return "`task_log`";
    }

    public final String getSaveStatementQuery() {
        // Uses the same eight placeholders in the same order as the insert query, so the insert
        // binding fits it. A row whose oid already exists is replaced rather than duplicated.
        return "INSERT OR REPLACE INTO `task_log`(`oid`,`viewPath`,`viewSizeInfo`,`pageName`,`title`,`businessData`,`logTime`,`tagGet`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `task_log` SET `oid`=?,`viewPath`=?,`viewSizeInfo`=?,`pageName`=?,`title`=?,`businessData`=?,`logTime`=?,`tagGet`=? WHERE `oid`=?";
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public TaskLogTable_Table(DatabaseHolder holder, DBFlowDatabase databaseDefinition) {
        super(databaseDefinition);
        // Takes the converter registered for UUID in the holder and casts it, which throws
        // ClassCastException if a different converter type is registered for UUID.
        this.global_typeConverterUUIDConverter = (UUIDConverter) holder.getTypeConverterForClass(UUID.class);
    }

    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        // The order matches the insert column list, and the DAOs pass this array as the select
        // list so queries load every column.
        ALL_COLUMN_PROPERTIES = new IProperty[]{oid, viewPath, viewSizeInfo, pageName, title, businessData, logTime, tagGet};
    }
}
