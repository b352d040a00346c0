/*
 * Maps HttpRequestLogTable objects to the http_log table for DBFlow. The UUID key oid is stored as
 * TEXT through a UUIDConverter taken from the database holder when the adapter is built. All reads
 * and writes of oid go through that one converter instance. The bind methods turn model UUIDs into
 * strings, loadFromCursor turns strings back into UUIDs, and the static oid property reaches the
 * converter by looking up this adapter in FlowManager. The other columns are plain nullable
 * strings.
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
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.property.TypeConvertedProperty;

import java.util.UUID;

public final class HttpRequestLogTable_Table extends ModelAdapter<HttpRequestLogTable> {
    /**
     * The property is static but the converter lives on the adapter instance. The getter therefore
     * fetches the registered adapter for the model class and reads its converter field, which
     * depends on FlowManager having been initialised.
     */
    public static final TypeConvertedProperty<String, UUID> oid = new TypeConvertedProperty<String, UUID>(HttpRequestLogTable.class, "oid", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((HttpRequestLogTable_Table) FlowManager.getRetrievalAdapter(modelClass)).global_typeConverterUUIDConverter;
                }
            });
    public static final Property<String> url = new Property<>(HttpRequestLogTable.class, "url");
    public static final Property<String> params = new Property<>(HttpRequestLogTable.class, "params");
    public static final Property<String> response = new Property<>(HttpRequestLogTable.class, "response");
    public static final Property<String> error = new Property<>(HttpRequestLogTable.class, "error");
    /**
     * The order matches positions 1 to 5 of the insert and save statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{oid, url, params, response, error};

    /**
     * Set once in the constructor and shared by every conversion of oid in this adapter.
     */
    private final UUIDConverter global_typeConverterUUIDConverter;

    public HttpRequestLogTable_Table(DatabaseHolder holder, DBFlowDatabase database) {
        super(database);
        // The cast requires that the converter registered for UUID be a UUIDConverter; otherwise
        // construction throws ClassCastException.
        global_typeConverterUUIDConverter = (UUIDConverter) holder.getTypeConverterForClass(UUID.class);
    }

    @Override
    public final Class<HttpRequestLogTable> getTable() {
        return HttpRequestLogTable.class;
    }

    @Override
    public final ObjectType getType() {
        return ObjectType.Table;
    }

    @Override
    public final Property getProperty(java.lang.String str) {
        // Bare and backtick-quoted names both match after normalisation, and any other name
        // throws.
        String realStr = StringUtils.quoteIfNeeded(str);
        switch (realStr) {
            case "`oid`": {
                return oid;
            }
            case "`url`": {
                return url;
            }
            case "`params`": {
                return params;
            }
            case "`response`": {
                return response;
            }
            case "`error`": {
                return error;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(com.dbflow5.database.DatabaseStatement databaseStatement, HttpRequestLogTable model) {
        // oid is converted to its string form before binding, and a null result binds SQL NULL.
        databaseStatement.bindStringOrNull(1, global_typeConverterUUIDConverter.getDBValue(model.getOid()));
        databaseStatement.bindStringOrNull(2, model.getUrl());
        databaseStatement.bindStringOrNull(3, model.getParams());
        databaseStatement.bindStringOrNull(4, model.getResponse());
        databaseStatement.bindStringOrNull(5, model.getError());
    }

    @Override
    public final void bindToUpdateStatement(com.dbflow5.database.DatabaseStatement databaseStatement, HttpRequestLogTable model) {
        // The converted key is computed once and bound twice: at 1 in the SET list and at 6 in the
        // WHERE clause, so the row is matched by its current oid.
        String oid = global_typeConverterUUIDConverter.getDBValue(model.getOid());
        databaseStatement.bindStringOrNull(1, oid);
        databaseStatement.bindStringOrNull(2, model.getUrl());
        databaseStatement.bindStringOrNull(3, model.getParams());
        databaseStatement.bindStringOrNull(4, model.getResponse());
        databaseStatement.bindStringOrNull(5, model.getError());
        databaseStatement.bindStringOrNull(6, oid);
    }

    @Override
    public final void bindToDeleteStatement(com.dbflow5.database.DatabaseStatement databaseStatement, HttpRequestLogTable model) {
        databaseStatement.bindStringOrNull(1, global_typeConverterUUIDConverter.getDBValue(model.getOid()));
    }

    @Override
    public final HttpRequestLogTable loadFromCursor(com.dbflow5.database.FlowCursor cursor, com.dbflow5.database.DatabaseWrapper wrapper) {
        HttpRequestLogTable ret = new HttpRequestLogTable();
        // getColumnIndex returns -1 when the cursor lacks the column. In that case, and for a NULL
        // value, null is passed to the converter, so the model's oid is whatever the converter
        // returns for null.
        int index_oid = cursor.getColumnIndex("oid");
        if (index_oid != -1 && !cursor.isNull(index_oid)) {
            ret.setOid(global_typeConverterUUIDConverter.getModelValue(cursor.getString(index_oid)));
        } else {
            ret.setOid(global_typeConverterUUIDConverter.getModelValue(null));
        }
        ret.setUrl(cursor.getStringOrDefault("url"));
        ret.setParams(cursor.getStringOrDefault("params"));
        ret.setResponse(cursor.getStringOrDefault("response"));
        ret.setError(cursor.getStringOrDefault("error"));
        return ret;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(HttpRequestLogTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // invertProperty compares on the database side of the converted property, so the condition
        // uses the string form of the UUID, which is how oid is stored.
        clause.and(oid.invertProperty().eq(global_typeConverterUUIDConverter.getDBValue(model.getOid())));
        return clause;
    }

    @Override
    public final java.lang.String getCreationQuery() {
        // The table is named http_log rather than after the class, and oid is its single-column
        // primary key.
        return "CREATE TABLE IF NOT EXISTS `http_log`(`oid` TEXT, `url` TEXT, `params` TEXT, `response` TEXT, `error` TEXT, PRIMARY KEY(`oid`))";
    }

    @Override
    public final java.lang.String getDeleteStatementQuery() {
        return "DELETE FROM `http_log` WHERE `oid`=?";
    }

    @Override
    public final java.lang.String getInsertStatementQuery() {
        return "INSERT INTO `http_log`(`oid`,`url`,`params`,`response`,`error`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final java.lang.String getName() {
        return "`http_log`";
    }

    @Override
    public final java.lang.String getSaveStatementQuery() {
        // INSERT OR REPLACE overwrites any existing log entry with the same oid string.
        return "INSERT OR REPLACE INTO `http_log`(`oid`,`url`,`params`,`response`,`error`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final java.lang.String getUpdateStatementQuery() {
        return "UPDATE `http_log` SET `oid`=?,`url`=?,`params`=?,`response`=?,`error`=? WHERE `oid`=?";
    }
}
