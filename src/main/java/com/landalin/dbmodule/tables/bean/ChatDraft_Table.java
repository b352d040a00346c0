/*
 * Maps ChatDraft objects to the ChatDraft table for DBFlow. The static properties name its three
 * columns, and the SQL strings below give the statements whose placeholders the bind methods fill
 * in order. The two integer ids form the composite primary key used by the update WHERE clause,
 * the delete statement and getPrimaryConditionClause. Only draftText can be NULL, since the ids
 * are int values bound with bindLong.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.StringUtils;
import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

public final class ChatDraft_Table extends ModelAdapter<ChatDraft> {
    public static final Property<Integer> userIMID = new Property<>(ChatDraft.class, "userIMID");
    public static final Property<Integer> toUserIMID = new Property<>(ChatDraft.class, "toUserIMID");
    public static final Property<String> draftText = new Property<>(ChatDraft.class, "draftText");
    /**
     * The order matches positions 1 to 3 of the insert and save statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userIMID, toUserIMID, draftText};

    public ChatDraft_Table(DBFlowDatabase database) {
        super(database);
    }

    @Override
    public final Class<ChatDraft> getTable() {
        return ChatDraft.class;
    }

    @Override
    public final ObjectType getType() {
        return ObjectType.Table;
    }

    @Override
    public final Property getProperty(java.lang.String str) {
        // Names are normalised to the backtick-quoted form before matching, so bare and quoted
        // column names both resolve.
        String realStr = StringUtils.quoteIfNeeded(str);
        switch (realStr) {
            case "`userIMID`": {
                return userIMID;
            }
            case "`toUserIMID`": {
                return toUserIMID;
            }
            case "`draftText`": {
                return draftText;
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
    public final void bindToInsertStatement(com.dbflow5.database.DatabaseStatement databaseStatement, ChatDraft model) {
        // The int ids widen to long for bindLong, and draftText binds NULL when the model has
        // none.
        databaseStatement.bindLong(1, model.getUserIMID());
        databaseStatement.bindLong(2, model.getToUserIMID());
        databaseStatement.bindStringOrNull(3, model.getDraftText());
    }

    @Override
    public final void bindToUpdateStatement(com.dbflow5.database.DatabaseStatement databaseStatement, ChatDraft model) {
        databaseStatement.bindLong(1, model.getUserIMID());
        databaseStatement.bindLong(2, model.getToUserIMID());
        databaseStatement.bindStringOrNull(3, model.getDraftText());
        // Positions 4 and 5 are the WHERE keys, taken from the same model. For example, userIMID 3
        // and toUserIMID 9 bind 3, 9, text, 3, 9, so the row keeps its key.
        databaseStatement.bindLong(4, model.getUserIMID());
        databaseStatement.bindLong(5, model.getToUserIMID());
    }

    @Override
    public final void bindToDeleteStatement(com.dbflow5.database.DatabaseStatement databaseStatement, ChatDraft model) {
        databaseStatement.bindLong(1, model.getUserIMID());
        databaseStatement.bindLong(2, model.getToUserIMID());
    }

    @Override
    public final ChatDraft loadFromCursor(com.dbflow5.database.FlowCursor cursor, com.dbflow5.database.DatabaseWrapper wrapper) {
        ChatDraft ret = new ChatDraft();
        // Columns are looked up by name, so the cursor's column order does not matter.
        ret.setUserIMID(cursor.getIntOrDefault("userIMID"));
        ret.setToUserIMID(cursor.getIntOrDefault("toUserIMID"));
        ret.setDraftText(cursor.getStringOrDefault("draftText"));
        return ret;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ChatDraft model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The condition covers both id columns; DBFlow uses it to find this draft's row.
        clause.and(userIMID.eq(model.getUserIMID()));
        clause.and(toUserIMID.eq(model.getToUserIMID()));
        return clause;
    }

    @Override
    public final java.lang.String getCreationQuery() {
        // The composite key allows one row for each userIMID and toUserIMID pair.
        return "CREATE TABLE IF NOT EXISTS `ChatDraft`(`userIMID` INTEGER, `toUserIMID` INTEGER, `draftText` TEXT, PRIMARY KEY(`userIMID`, `toUserIMID`))";
    }

    @Override
    public final java.lang.String getDeleteStatementQuery() {
        return "DELETE FROM `ChatDraft` WHERE `userIMID`=? AND `toUserIMID`=?";
    }

    @Override
    public final java.lang.String getInsertStatementQuery() {
        return "INSERT INTO `ChatDraft`(`userIMID`,`toUserIMID`,`draftText`) VALUES (?,?,?)";
    }

    @Override
    public final java.lang.String getName() {
        return "`ChatDraft`";
    }

    @Override
    public final java.lang.String getSaveStatementQuery() {
        // The save statement replaces any existing draft for the same id pair, so a draft can be
        // overwritten without first checking whether it exists.
        return "INSERT OR REPLACE INTO `ChatDraft`(`userIMID`,`toUserIMID`,`draftText`) VALUES (?,?,?)";
    }

    @Override
    public final java.lang.String getUpdateStatementQuery() {
        return "UPDATE `ChatDraft` SET `userIMID`=?,`toUserIMID`=?,`draftText`=? WHERE `userIMID`=? AND `toUserIMID`=?";
    }
}
