/*
 * Maps AgentSelectHistory objects to and from the AgentSelectHistory SQLite table for DBFlow. The
 * static Property fields name the columns for building queries and for getProperty lookups. The
 * bind methods fill the placeholders of the SQL strings returned further down, so each bind
 * method's positions must follow its statement's column order. Rows are identified by the
 * composite key userId plus USER, which the update WHERE clause, the delete statement and
 * getPrimaryConditionClause all use. Null key and name strings are written and read back as empty
 * strings, while PHONE and EMAIL stay nullable.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.StringUtils;
import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

public final class AgentSelectHistory_Table extends ModelAdapter<AgentSelectHistory> {
    /**
     * userId and USER together form the primary key, and both are TEXT columns.
     */
    public static final Property<String> userId = new Property<>(AgentSelectHistory.class, "userId");
    public static final Property<String> USER = new Property<>(AgentSelectHistory.class, "USER");
    public static final Property<String> NAME = new Property<>(AgentSelectHistory.class, "NAME");
    public static final Property<String> HRBH = new Property<>(AgentSelectHistory.class, "HRBH");
    public static final Property<String> PHONE = new Property<>(AgentSelectHistory.class, "PHONE");
    public static final Property<String> EMAIL = new Property<>(AgentSelectHistory.class, "EMAIL");
    public static final Property<Long> createTime = new Property<>(AgentSelectHistory.class, "createTime");

    /**
     * The order matches positions 1 to 7 of the insert, save and update SET lists.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, USER, NAME, HRBH, PHONE, EMAIL, createTime};

    public AgentSelectHistory_Table(DBFlowDatabase database) {
        super(database);
    }

    @Override
    public final Class<AgentSelectHistory> getTable() {
        return AgentSelectHistory.class;
    }

    @Override
    public final ObjectType getType() {
        return ObjectType.Table;
    }

    @Override
    public final Property getProperty(java.lang.String str) {
        // quoteIfNeeded gives the backtick-quoted form that the cases compare against, so "userId"
        // and "`userId`" resolve to the same property. The match is case-sensitive, so "userid"
        // falls through to the default.
        String realStr = StringUtils.quoteIfNeeded(str);
        switch (realStr) {
            case "`userId`": {
                return userId;
            }
            case "`USER`": {
                return USER;
            }
            case "`NAME`": {
                return NAME;
            }
            case "`HRBH`": {
                return HRBH;
            }
            case "`PHONE`": {
                return PHONE;
            }
            case "`EMAIL`": {
                return EMAIL;
            }
            case "`createTime`": {
                return createTime;
            }
            // An unknown name throws instead of returning null, so a column from another table
            // fails at once.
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
    public final void bindToInsertStatement(com.dbflow5.database.DatabaseStatement databaseStatement, AgentSelectHistory model) {
        // Key and name columns bind "" in place of null, so a model without a userId is stored
        // under the empty-string key rather than SQL NULL.
        if (model.getUserId() != null) {
            databaseStatement.bindString(1, model.getUserId());
        } else {
            databaseStatement.bindString(1, "");
        }
        if (model.getUSER() != null) {
            databaseStatement.bindString(2, model.getUSER());
        } else {
            databaseStatement.bindString(2, "");
        }
        if (model.getNAME() != null) {
            databaseStatement.bindString(3, model.getNAME());
        } else {
            databaseStatement.bindString(3, "");
        }
        if (model.getHRBH() != null) {
            databaseStatement.bindString(4, model.getHRBH());
        } else {
            databaseStatement.bindString(4, "");
        }
        // PHONE and EMAIL are optional: bindStringOrNull writes SQL NULL when the getter returns
        // null.
        databaseStatement.bindStringOrNull(5, model.getPHONE());
        databaseStatement.bindStringOrNull(6, model.getEMAIL());
        databaseStatement.bindLong(7, model.getCreateTime());
    }

    /**
     * Positions 1 to 7 fill the SET list, and positions 8 and 9 fill the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(com.dbflow5.database.DatabaseStatement databaseStatement, AgentSelectHistory model) {
        if (model.getUserId() != null) {
            databaseStatement.bindString(1, model.getUserId());
        } else {
            databaseStatement.bindString(1, "");
        }
        if (model.getUSER() != null) {
            databaseStatement.bindString(2, model.getUSER());
        } else {
            databaseStatement.bindString(2, "");
        }
        if (model.getNAME() != null) {
            databaseStatement.bindString(3, model.getNAME());
        } else {
            databaseStatement.bindString(3, "");
        }
        if (model.getHRBH() != null) {
            databaseStatement.bindString(4, model.getHRBH());
        } else {
            databaseStatement.bindString(4, "");
        }
        databaseStatement.bindStringOrNull(5, model.getPHONE());
        databaseStatement.bindStringOrNull(6, model.getEMAIL());
        databaseStatement.bindLong(7, model.getCreateTime());
        // The WHERE keys come from the same model as the SET values, so the row is matched by its
        // current key. For example, userId "u1" and USER "a" are bound at 1–2 and again at 8–9.
        if (model.getUserId() != null) {
            databaseStatement.bindString(8, model.getUserId());
        } else {
            databaseStatement.bindString(8, "");
        }
        if (model.getUSER() != null) {
            databaseStatement.bindString(9, model.getUSER());
        } else {
            databaseStatement.bindString(9, "");
        }
    }

    @Override
    public final void bindToDeleteStatement(com.dbflow5.database.DatabaseStatement databaseStatement, AgentSelectHistory model) {
        // Binds the two WHERE keys with the same empty-string substitution as insert, so a model
        // with a null key finds the row it was stored under.
        if (model.getUserId() != null) {
            databaseStatement.bindString(1, model.getUserId());
        } else {
            databaseStatement.bindString(1, "");
        }
        if (model.getUSER() != null) {
            databaseStatement.bindString(2, model.getUSER());
        } else {
            databaseStatement.bindString(2, "");
        }
    }

    @Override
    public final AgentSelectHistory loadFromCursor(com.dbflow5.database.FlowCursor cursor, com.dbflow5.database.DatabaseWrapper wrapper) {
        // Columns are read by name. The two-argument getStringOrDefault returns "" for an absent
        // or NULL column, which mirrors the binding, while PHONE and EMAIL use the one-argument
        // form.
        AgentSelectHistory ret = new AgentSelectHistory();
        ret.setUserId(cursor.getStringOrDefault("userId", ""));
        ret.setUSER(cursor.getStringOrDefault("USER", ""));
        ret.setNAME(cursor.getStringOrDefault("NAME", ""));
        ret.setHRBH(cursor.getStringOrDefault("HRBH", ""));
        ret.setPHONE(cursor.getStringOrDefault("PHONE"));
        ret.setEMAIL(cursor.getStringOrDefault("EMAIL"));
        ret.setCreateTime(cursor.getLongOrDefault("createTime"));
        return ret;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AgentSelectHistory model) {
        // Builds the condition that both userId and USER equal the model's values; DBFlow uses it
        // to find this model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userId.eq(model.getUserId()));
        clause.and(USER.eq(model.getUSER()));
        return clause;
    }

    @Override
    public final java.lang.String getCreationQuery() {
        // The composite primary key allows each userId and USER pair only once, and the statement
        // does nothing if the table already exists.
        return "CREATE TABLE IF NOT EXISTS `AgentSelectHistory`(`userId` TEXT, `USER` TEXT, `NAME` TEXT, `HRBH` TEXT, `PHONE` TEXT, `EMAIL` TEXT, `createTime` INTEGER, PRIMARY KEY(`userId`, `USER`))";
    }

    @Override
    public final java.lang.String getDeleteStatementQuery() {
        return "DELETE FROM `AgentSelectHistory` WHERE `userId`=? AND `USER`=?";
    }

    @Override
    public final java.lang.String getInsertStatementQuery() {
        return "INSERT INTO `AgentSelectHistory`(`userId`,`USER`,`NAME`,`HRBH`,`PHONE`,`EMAIL`,`createTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final java.lang.String getName() {
        return "`AgentSelectHistory`";
    }

    @Override
    public final java.lang.String getSaveStatementQuery() {
        // INSERT OR REPLACE removes any row with the same userId and USER before inserting, so
        // saving the same pair twice leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `AgentSelectHistory`(`userId`,`USER`,`NAME`,`HRBH`,`PHONE`,`EMAIL`,`createTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final java.lang.String getUpdateStatementQuery() {
        return "UPDATE `AgentSelectHistory` SET `userId`=?,`USER`=?,`NAME`=?,`HRBH`=?,`PHONE`=?,`EMAIL`=?,`createTime`=? WHERE `userId`=? AND `USER`=?";
    }
}
