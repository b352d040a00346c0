/*
 * Maps FInvoiceBean objects to and from rows of the SQLite table FINVOICE_BEAN under DBFlow's
 * ModelAdapter contract. The static Property constants name each column for typed queries, and
 * getProperty resolves a raw column name back to one of them. The SQL text methods return
 * statements whose positional placeholders the bindTo methods fill, while loadFromCursor rebuilds
 * a model from a result row by column name. One column order is shared by ALL_COLUMN_PROPERTIES,
 * the CREATE, INSERT, save and UPDATE strings and the bind indices, so adding or moving a column
 * means changing all of them in step.
 */
package com.landalin.invoice.bean;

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

public final class FInvoiceBean_Table extends ModelAdapter<FInvoiceBean> {
    /**
     * Primary Key.
     */
    public static final Property<Long> _id =
        new Property<Long>(FInvoiceBean.class, "_id");

    /**
     * Only text column whose null value is replaced by an empty string, both when binding and when
     * loading, so rows written through this adapter hold "" rather than NULL here.
     */
    public static final Property<String> F_MC =
        new Property<String>(FInvoiceBean.class, "F_MC");

    /**
     * Typed as Integer and created as an INTEGER column, bound with bindLong from the model's
     * status value.
     */
    public static final Property<Integer> STATUS =
        new Property<Integer>(FInvoiceBean.class, "STATUS");

    /**
     * Column names are kept exactly as spelled here, because getProperty, the SQL strings and
     * loadFromCursor all match them by exact text.
     */
    public static final Property<String> IMGE_PATH =
        new Property<String>(FInvoiceBean.class, "IMGE_PATH");

    /**
     * SQLite has no boolean type, so this column is created as INTEGER and holds 1 for true and 0
     * for false.
     */
    public static final Property<Boolean> ENABLE =
        new Property<Boolean>(FInvoiceBean.class, "ENABLE");

    public static final Property<String> CREATE_TIME =
        new Property<String>(FInvoiceBean.class, "CREATE_TIME");

    /**
     * Column names carry a double underscore after F, while the model's getters and setters use a
     * single one or none, as with getDescription for this column.
     */
    public static final Property<String> F__Description =
        new Property<String>(FInvoiceBean.class, "F__Description");

    public static final Property<String> F__ItemData =
        new Property<String>(FInvoiceBean.class, "F__ItemData");

    public static final Property<String> F__GFMC =
        new Property<String>(FInvoiceBean.class, "F__GFMC");

    public static final Property<String> F__FPDM =
        new Property<String>(FInvoiceBean.class, "F__FPDM");

    public static final Property<String> F__GFSH =
        new Property<String>(FInvoiceBean.class, "F__GFSH");

    public static final Property<String> F__JYM =
        new Property<String>(FInvoiceBean.class, "F__JYM");

    public static final Property<String> F__FPHM =
        new Property<String>(FInvoiceBean.class, "F__FPHM");

    public static final Property<String> F__XFMC =
        new Property<String>(FInvoiceBean.class, "F__XFMC");

    public static final Property<String> F__XFSH =
        new Property<String>(FInvoiceBean.class, "F__XFSH");

    public static final Property<String> F__KPRQ =
        new Property<String>(FInvoiceBean.class, "F__KPRQ");

    public static final Property<String> F__JE =
        new Property<String>(FInvoiceBean.class, "F__JE");

    /**
     * Sits between F__JE and F__FPTYPE rather than in numeric order; this position is the one used
     * in every column list and bind index below.
     */
    public static final Property<String> F__STR04 =
        new Property<String>(FInvoiceBean.class, "F__STR04");

    public static final Property<String> F__FPTYPE =
        new Property<String>(FInvoiceBean.class, "F__FPTYPE");

    /**
     * Has no F__ prefix, unlike its neighbours, and maps to the model's getInvoice_type and
     * setInvoice_type.
     */
    public static final Property<String> INVOICE_TYPE =
        new Property<String>(FInvoiceBean.class, "INVOICE_TYPE");

    public static final Property<String> F__JSHJ =
        new Property<String>(FInvoiceBean.class, "F__JSHJ");

    public static final Property<String> F__SE =
        new Property<String>(FInvoiceBean.class, "F__SE");

    public static final Property<String> F__STATUS =
        new Property<String>(FInvoiceBean.class, "F__STATUS");

    public static final Property<String> F__STR01 =
        new Property<String>(FInvoiceBean.class, "F__STR01");

    public static final Property<String> F__STR02 =
        new Property<String>(FInvoiceBean.class, "F__STR02");

    public static final Property<String> F__STR03 =
        new Property<String>(FInvoiceBean.class, "F__STR03");

    public static final Property<String> F__STR05 =
        new Property<String>(FInvoiceBean.class, "F__STR05");

    public static final Property<String> F__STR06 =
        new Property<String>(FInvoiceBean.class, "F__STR06");

    public static final Property<String> F__STR07 =
        new Property<String>(FInvoiceBean.class, "F__STR07");

    public static final Property<String> F__STR08 =
        new Property<String>(FInvoiceBean.class, "F__STR08");

    public static final Property<String> F__STR09 =
        new Property<String>(FInvoiceBean.class, "F__STR09");

    public static final Property<String> F__STR10 =
        new Property<String>(FInvoiceBean.class, "F__STR10");

    public static final Property<String> F__STR11 =
        new Property<String>(FInvoiceBean.class, "F__STR11");

    public static final Property<String> F__STR12 =
        new Property<String>(FInvoiceBean.class, "F__STR12");

    /**
     * From here on the STR suffixes jump to 24 through 28, then 13, 17 to 23 and finally 14 to 16;
     * the SQL strings and bind indices follow this same order, not the numeric one.
     */
    public static final Property<String> F__STR24 =
        new Property<String>(FInvoiceBean.class, "F__STR24");

    public static final Property<String> F__STR25 =
        new Property<String>(FInvoiceBean.class, "F__STR25");

    public static final Property<String> F__STR26 =
        new Property<String>(FInvoiceBean.class, "F__STR26");

    public static final Property<String> F__STR27 =
        new Property<String>(FInvoiceBean.class, "F__STR27");

    public static final Property<String> F__STR28 =
        new Property<String>(FInvoiceBean.class, "F__STR28");

    public static final Property<String> F__STR13 =
        new Property<String>(FInvoiceBean.class, "F__STR13");

    public static final Property<String> F__STR17 =
        new Property<String>(FInvoiceBean.class, "F__STR17");

    public static final Property<String> F__STR18 =
        new Property<String>(FInvoiceBean.class, "F__STR18");

    public static final Property<String> F__STR19 =
        new Property<String>(FInvoiceBean.class, "F__STR19");

    public static final Property<String> F__STR20 =
        new Property<String>(FInvoiceBean.class, "F__STR20");

    public static final Property<String> F__STR21 =
        new Property<String>(FInvoiceBean.class, "F__STR21");

    public static final Property<String> F__STR22 =
        new Property<String>(FInvoiceBean.class, "F__STR22");

    public static final Property<String> F__STR23 =
        new Property<String>(FInvoiceBean.class, "F__STR23");

    public static final Property<String> F__STR14 =
        new Property<String>(FInvoiceBean.class, "F__STR14");

    public static final Property<String> F__STR15 =
        new Property<String>(FInvoiceBean.class, "F__STR15");

    public static final Property<String> F__STR16 =
        new Property<String>(FInvoiceBean.class, "F__STR16");

    /**
     * Together with IMAGE_FORMAT, the last two columns, bound at placeholders 51 and 52.
     */
    public static final Property<String> ENCRYPT_CODE =
        new Property<String>(FInvoiceBean.class, "ENCRYPT_CODE");

    public static final Property<String> IMAGE_FORMAT =
        new Property<String>(FInvoiceBean.class, "IMAGE_FORMAT");

    /**
     * Holds all 52 columns in the same order as the INSERT column list, so entry n lines up with
     * placeholder n; for example entry 35 is F__STR24 and bindToInsertStatement binds getF_STR24
     * at index 35.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {_id,F_MC,STATUS,IMGE_PATH,ENABLE,CREATE_TIME,F__Description,F__ItemData,F__GFMC,F__FPDM,F__GFSH,F__JYM,F__FPHM,F__XFMC,F__XFSH,F__KPRQ,F__JE,F__STR04,F__FPTYPE,INVOICE_TYPE,F__JSHJ,F__SE,F__STATUS,F__STR01,F__STR02,F__STR03,F__STR05,F__STR06,F__STR07,F__STR08,F__STR09,F__STR10,F__STR11,F__STR12,F__STR24,F__STR25,F__STR26,F__STR27,F__STR28,F__STR13,F__STR17,F__STR18,F__STR19,F__STR20,F__STR21,F__STR22,F__STR23,F__STR14,F__STR15,F__STR16,ENCRYPT_CODE,IMAGE_FORMAT};

    /**
     * Resolves a column name to its Property for query building and lookups by name.
     */
    @Override
    public final Property getProperty(String columnName) {
        // Every case label is written in backtick-quoted form, so the name is normalised with
        // quoteIfNeeded first; the switch then compares strings exactly, so "F_MC" and "`F_MC`"
        // match but a name differing in letter case does not.
        switch (StringUtils.quoteIfNeeded(columnName)) {
            case "`_id`":
                return _id;
            case "`F_MC`":
                return F_MC;
            case "`STATUS`":
                return STATUS;
            case "`IMGE_PATH`":
                return IMGE_PATH;
            case "`ENABLE`":
                return ENABLE;
            case "`CREATE_TIME`":
                return CREATE_TIME;
            case "`F__Description`":
                return F__Description;
            case "`F__ItemData`":
                return F__ItemData;
            case "`F__GFMC`":
                return F__GFMC;
            case "`F__FPDM`":
                return F__FPDM;
            case "`F__GFSH`":
                return F__GFSH;
            case "`F__JYM`":
                return F__JYM;
            case "`F__FPHM`":
                return F__FPHM;
            case "`F__XFMC`":
                return F__XFMC;
            case "`F__XFSH`":
                return F__XFSH;
            case "`F__KPRQ`":
                return F__KPRQ;
            case "`F__JE`":
                return F__JE;
            case "`F__STR04`":
                return F__STR04;
            case "`F__FPTYPE`":
                return F__FPTYPE;
            case "`INVOICE_TYPE`":
                return INVOICE_TYPE;
            case "`F__JSHJ`":
                return F__JSHJ;
            case "`F__SE`":
                return F__SE;
            case "`F__STATUS`":
                return F__STATUS;
            case "`F__STR01`":
                return F__STR01;
            case "`F__STR02`":
                return F__STR02;
            case "`F__STR03`":
                return F__STR03;
            case "`F__STR05`":
                return F__STR05;
            case "`F__STR06`":
                return F__STR06;
            case "`F__STR07`":
                return F__STR07;
            case "`F__STR08`":
                return F__STR08;
            case "`F__STR09`":
                return F__STR09;
            case "`F__STR10`":
                return F__STR10;
            case "`F__STR11`":
                return F__STR11;
            case "`F__STR12`":
                return F__STR12;
            case "`F__STR24`":
                return F__STR24;
            case "`F__STR25`":
                return F__STR25;
            case "`F__STR26`":
                return F__STR26;
            case "`F__STR27`":
                return F__STR27;
            case "`F__STR28`":
                return F__STR28;
            case "`F__STR13`":
                return F__STR13;
            case "`F__STR17`":
                return F__STR17;
            case "`F__STR18`":
                return F__STR18;
            case "`F__STR19`":
                return F__STR19;
            case "`F__STR20`":
                return F__STR20;
            case "`F__STR21`":
                return F__STR21;
            case "`F__STR22`":
                return F__STR22;
            case "`F__STR23`":
                return F__STR23;
            case "`F__STR14`":
                return F__STR14;
            case "`F__STR15`":
                return F__STR15;
            case "`F__STR16`":
                return F__STR16;
            case "`ENCRYPT_CODE`":
                return ENCRYPT_CODE;
            case "`IMAGE_FORMAT`":
                return IMAGE_FORMAT;
            default:
                // Reached for any name that is not one of this table's 52 columns, such as a
                // column of another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The database holder is handed to ModelAdapter, which ties this adapter to that database.
     */
    public FInvoiceBean_Table(DBFlowDatabase holderDBFlowDatabase) {
        super(holderDBFlowDatabase);
    }

    /**
     * Writes a database-generated key back into the model; longValue accepts any Number type, so
     * an Integer 7 becomes 7L.
     */
    @Override
    public final void updateAutoIncrement(FInvoiceBean model, Number id) {
        model.set_id(id.longValue());
    }

    /**
     * Returns the static array itself rather than a copy, so writing into it would change the
     * column list seen by every caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<FInvoiceBean> getTable() {
        return FInvoiceBean.class;
    }

    /**
     * Marks this adapter as describing a real table, as opposed to a view or query model.
     */
    @Override
    public final ObjectType getType() {
        return ObjectType.Table;
    }

    /**
     * Fills placeholders 1 to 52 of getInsertStatementQuery in column order; the save query has
     * the same column list and placeholders, so this binding fits it as well.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement,
                                      final FInvoiceBean model) {
        // The key is bound even when it is 0; the SQL wraps this placeholder in nullif(?, 0),
        // which turns 0 into NULL so SQLite assigns the next AUTOINCREMENT key, while a non-zero
        // id is inserted as given.
        databaseStatement.bindLong(1, model.get_id());
        // A null name is stored as "" here instead of SQL NULL; loadFromCursor uses "" as this
        // column's default to match.
        if (model.getF_MC() != null) {
            databaseStatement.bindString(2, model.getF_MC());
        } else {
            databaseStatement.bindString(2, "");
        }
        databaseStatement.bindLong(3, model.getStatus());
        // bindStringOrNull writes SQL NULL when the getter returns null, so these text columns
        // keep the difference between null and "" that F_MC does not.
        databaseStatement.bindStringOrNull(4, model.getImgePath());
        // True is stored as 1L and false as 0L, which is what loadFromCursor reads back as a
        // boolean.
        databaseStatement.bindLong(5, model.isEnable() ? 1L : 0L);
        databaseStatement.bindStringOrNull(6, model.getCreateTime());
        databaseStatement.bindStringOrNull(7, model.getDescription());
        databaseStatement.bindStringOrNull(8, model.getItemData());
        databaseStatement.bindStringOrNull(9, model.getF_GFMC());
        databaseStatement.bindStringOrNull(10, model.getF_FPDM());
        databaseStatement.bindStringOrNull(11, model.getF_GFSH());
        databaseStatement.bindStringOrNull(12, model.getF_JYM());
        databaseStatement.bindStringOrNull(13, model.getF_FPHM());
        databaseStatement.bindStringOrNull(14, model.getF_XFMC());
        databaseStatement.bindStringOrNull(15, model.getF_XFSH());
        databaseStatement.bindStringOrNull(16, model.getF_KPRQ());
        databaseStatement.bindStringOrNull(17, model.getF_JE());
        databaseStatement.bindStringOrNull(18, model.getF_STR04());
        databaseStatement.bindStringOrNull(19, model.getF_FPTYPE());
        // Index 20 belongs to INVOICE_TYPE, which sits between F__FPTYPE and F__JSHJ in every
        // column list.
        databaseStatement.bindStringOrNull(20, model.getInvoice_type());
        databaseStatement.bindStringOrNull(21, model.getF_JSHJ());
        databaseStatement.bindStringOrNull(22, model.getF_SE());
        databaseStatement.bindStringOrNull(23, model.getF_STATUS());
        databaseStatement.bindStringOrNull(24, model.getF_STR01());
        databaseStatement.bindStringOrNull(25, model.getF_STR02());
        databaseStatement.bindStringOrNull(26, model.getF_STR03());
        databaseStatement.bindStringOrNull(27, model.getF_STR05());
        databaseStatement.bindStringOrNull(28, model.getF_STR06());
        databaseStatement.bindStringOrNull(29, model.getF_STR07());
        databaseStatement.bindStringOrNull(30, model.getF_STR08());
        databaseStatement.bindStringOrNull(31, model.getF_STR09());
        databaseStatement.bindStringOrNull(32, model.getF_STR10());
        databaseStatement.bindStringOrNull(33, model.getF_STR11());
        databaseStatement.bindStringOrNull(34, model.getF_STR12());
        // Index 35 is F__STR24 because the column list puts STR24 to STR28 right after STR12;
        // since every one of these columns is TEXT, binding a getter at the wrong index would
        // store the value in another column without any error.
        databaseStatement.bindStringOrNull(35, model.getF_STR24());
        databaseStatement.bindStringOrNull(36, model.getF_STR25());
        databaseStatement.bindStringOrNull(37, model.getF_STR26());
        databaseStatement.bindStringOrNull(38, model.getF_STR27());
        databaseStatement.bindStringOrNull(39, model.getF_STR28());
        databaseStatement.bindStringOrNull(40, model.getF_STR13());
        databaseStatement.bindStringOrNull(41, model.getF_STR17());
        databaseStatement.bindStringOrNull(42, model.getF_STR18());
        databaseStatement.bindStringOrNull(43, model.getF_STR19());
        databaseStatement.bindStringOrNull(44, model.getF_STR20());
        databaseStatement.bindStringOrNull(45, model.getF_STR21());
        databaseStatement.bindStringOrNull(46, model.getF_STR22());
        databaseStatement.bindStringOrNull(47, model.getF_STR23());
        databaseStatement.bindStringOrNull(48, model.getF_STR14());
        databaseStatement.bindStringOrNull(49, model.getF_STR15());
        databaseStatement.bindStringOrNull(50, model.getF_STR16());
        databaseStatement.bindStringOrNull(51, model.getEncryptCode());
        databaseStatement.bindStringOrNull(52, model.getImageFormat());
    }

    /**
     * Fills the 53 placeholders of getUpdateStatementQuery: indices 1 to 52 in the same order as
     * the insert binding for the SET part, then 53 for the WHERE key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
                                      final FInvoiceBean model) {
        // Unlike the insert SQL, the update SQL has no nullif around this placeholder, so the key
        // is written back unchanged and a model with id 0 sets and matches _id 0 literally.
        databaseStatement.bindLong(1, model.get_id());
        if (model.getF_MC() != null) {
            databaseStatement.bindString(2, model.getF_MC());
        } else {
            databaseStatement.bindString(2, "");
        }
        databaseStatement.bindLong(3, model.getStatus());
        databaseStatement.bindStringOrNull(4, model.getImgePath());
        databaseStatement.bindLong(5, model.isEnable() ? 1L : 0L);
        databaseStatement.bindStringOrNull(6, model.getCreateTime());
        databaseStatement.bindStringOrNull(7, model.getDescription());
        databaseStatement.bindStringOrNull(8, model.getItemData());
        databaseStatement.bindStringOrNull(9, model.getF_GFMC());
        databaseStatement.bindStringOrNull(10, model.getF_FPDM());
        databaseStatement.bindStringOrNull(11, model.getF_GFSH());
        databaseStatement.bindStringOrNull(12, model.getF_JYM());
        databaseStatement.bindStringOrNull(13, model.getF_FPHM());
        databaseStatement.bindStringOrNull(14, model.getF_XFMC());
        databaseStatement.bindStringOrNull(15, model.getF_XFSH());
        databaseStatement.bindStringOrNull(16, model.getF_KPRQ());
        databaseStatement.bindStringOrNull(17, model.getF_JE());
        databaseStatement.bindStringOrNull(18, model.getF_STR04());
        databaseStatement.bindStringOrNull(19, model.getF_FPTYPE());
        databaseStatement.bindStringOrNull(20, model.getInvoice_type());
        databaseStatement.bindStringOrNull(21, model.getF_JSHJ());
        databaseStatement.bindStringOrNull(22, model.getF_SE());
        databaseStatement.bindStringOrNull(23, model.getF_STATUS());
        databaseStatement.bindStringOrNull(24, model.getF_STR01());
        databaseStatement.bindStringOrNull(25, model.getF_STR02());
        databaseStatement.bindStringOrNull(26, model.getF_STR03());
        databaseStatement.bindStringOrNull(27, model.getF_STR05());
        databaseStatement.bindStringOrNull(28, model.getF_STR06());
        databaseStatement.bindStringOrNull(29, model.getF_STR07());
        databaseStatement.bindStringOrNull(30, model.getF_STR08());
        databaseStatement.bindStringOrNull(31, model.getF_STR09());
        databaseStatement.bindStringOrNull(32, model.getF_STR10());
        databaseStatement.bindStringOrNull(33, model.getF_STR11());
        databaseStatement.bindStringOrNull(34, model.getF_STR12());
        databaseStatement.bindStringOrNull(35, model.getF_STR24());
        databaseStatement.bindStringOrNull(36, model.getF_STR25());
        databaseStatement.bindStringOrNull(37, model.getF_STR26());
        databaseStatement.bindStringOrNull(38, model.getF_STR27());
        databaseStatement.bindStringOrNull(39, model.getF_STR28());
        databaseStatement.bindStringOrNull(40, model.getF_STR13());
        databaseStatement.bindStringOrNull(41, model.getF_STR17());
        databaseStatement.bindStringOrNull(42, model.getF_STR18());
        databaseStatement.bindStringOrNull(43, model.getF_STR19());
        databaseStatement.bindStringOrNull(44, model.getF_STR20());
        databaseStatement.bindStringOrNull(45, model.getF_STR21());
        databaseStatement.bindStringOrNull(46, model.getF_STR22());
        databaseStatement.bindStringOrNull(47, model.getF_STR23());
        databaseStatement.bindStringOrNull(48, model.getF_STR14());
        databaseStatement.bindStringOrNull(49, model.getF_STR15());
        databaseStatement.bindStringOrNull(50, model.getF_STR16());
        databaseStatement.bindStringOrNull(51, model.getEncryptCode());
        databaseStatement.bindStringOrNull(52, model.getImageFormat());
        // Index 53 fills the WHERE `_id`=? placeholder with the model's current key, so only the
        // row with that key is changed; a key with no matching row changes nothing.
        databaseStatement.bindLong(53, model.get_id());
    }

    /**
     * Binds the single placeholder of getDeleteStatementQuery with the model's key.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
                                      final FInvoiceBean model) {
        databaseStatement.bindLong(1, model.get_id());
    }

    /**
     * Builds a fresh model for the current row, reading each value by column name rather than by
     * position, so a result with fewer columns or another column order still loads; absent or NULL
     * text columns fall back to the cursor's default, and F_MC falls back to "".
     */
    @Override
    public final FInvoiceBean loadFromCursor(final FlowCursor cursor, DatabaseWrapper wrapper) {
        FInvoiceBean model = new FInvoiceBean();
        // The key is read like any other column, so a row selected without _id leaves the model
        // with the long default rather than a real key.
        model.set_id(cursor.getLongOrDefault("_id"));
        model.setF_MC(cursor.getStringOrDefault("F_MC", ""));
        model.setStatus(cursor.getIntOrDefault("STATUS"));
        model.setImgePath(cursor.getStringOrDefault("IMGE_PATH"));
        // ENABLE is read by index so that two cases can be told apart: getColumnIndex gives -1
        // when the result has no ENABLE column, and a present column may still hold NULL.
        int indexENABLE = cursor.getColumnIndex("ENABLE");
        // Both the missing column and a NULL value lead to false, while a stored 1 gives true
        // through getBoolean.
        if(indexENABLE != -1 && !cursor.isNull(indexENABLE)) {
            model.setEnable(cursor.getBoolean(indexENABLE));
        } else {
            model.setEnable(false);
        }
        model.setCreateTime(cursor.getStringOrDefault("CREATE_TIME"));
        model.setDescription(cursor.getStringOrDefault("F__Description"));
        model.setItemData(cursor.getStringOrDefault("F__ItemData"));
        model.setF_GFMC(cursor.getStringOrDefault("F__GFMC"));
        model.setF_FPDM(cursor.getStringOrDefault("F__FPDM"));
        model.setF_GFSH(cursor.getStringOrDefault("F__GFSH"));
        model.setF_JYM(cursor.getStringOrDefault("F__JYM"));
        model.setF_FPHM(cursor.getStringOrDefault("F__FPHM"));
        model.setF_XFMC(cursor.getStringOrDefault("F__XFMC"));
        model.setF_XFSH(cursor.getStringOrDefault("F__XFSH"));
        model.setF_KPRQ(cursor.getStringOrDefault("F__KPRQ"));
        model.setF_JE(cursor.getStringOrDefault("F__JE"));
        model.setF_STR04(cursor.getStringOrDefault("F__STR04"));
        model.setF_FPTYPE(cursor.getStringOrDefault("F__FPTYPE"));
        model.setInvoice_type(cursor.getStringOrDefault("INVOICE_TYPE"));
        model.setF_JSHJ(cursor.getStringOrDefault("F__JSHJ"));
        model.setF_SE(cursor.getStringOrDefault("F__SE"));
        model.setF_STATUS(cursor.getStringOrDefault("F__STATUS"));
        model.setF_STR01(cursor.getStringOrDefault("F__STR01"));
        model.setF_STR02(cursor.getStringOrDefault("F__STR02"));
        model.setF_STR03(cursor.getStringOrDefault("F__STR03"));
        model.setF_STR05(cursor.getStringOrDefault("F__STR05"));
        model.setF_STR06(cursor.getStringOrDefault("F__STR06"));
        model.setF_STR07(cursor.getStringOrDefault("F__STR07"));
        model.setF_STR08(cursor.getStringOrDefault("F__STR08"));
        model.setF_STR09(cursor.getStringOrDefault("F__STR09"));
        model.setF_STR10(cursor.getStringOrDefault("F__STR10"));
        model.setF_STR11(cursor.getStringOrDefault("F__STR11"));
        model.setF_STR12(cursor.getStringOrDefault("F__STR12"));
        model.setF_STR24(cursor.getStringOrDefault("F__STR24"));
        model.setF_STR25(cursor.getStringOrDefault("F__STR25"));
        model.setF_STR26(cursor.getStringOrDefault("F__STR26"));
        model.setF_STR27(cursor.getStringOrDefault("F__STR27"));
        model.setF_STR28(cursor.getStringOrDefault("F__STR28"));
        model.setF_STR13(cursor.getStringOrDefault("F__STR13"));
        model.setF_STR17(cursor.getStringOrDefault("F__STR17"));
        model.setF_STR18(cursor.getStringOrDefault("F__STR18"));
        model.setF_STR19(cursor.getStringOrDefault("F__STR19"));
        model.setF_STR20(cursor.getStringOrDefault("F__STR20"));
        model.setF_STR21(cursor.getStringOrDefault("F__STR21"));
        model.setF_STR22(cursor.getStringOrDefault("F__STR22"));
        model.setF_STR23(cursor.getStringOrDefault("F__STR23"));
        model.setF_STR14(cursor.getStringOrDefault("F__STR14"));
        model.setF_STR15(cursor.getStringOrDefault("F__STR15"));
        model.setF_STR16(cursor.getStringOrDefault("F__STR16"));
        model.setEncryptCode(cursor.getStringOrDefault("ENCRYPT_CODE"));
        model.setImageFormat(cursor.getStringOrDefault("IMAGE_FORMAT"));
        return model;
    }

    /**
     * A key of 0 or below means the model was never given a row key, so it is reported as absent
     * without touching the database; otherwise a count query limited by getPrimaryConditionClause
     * checks for the row.
     */
    @Override
    public final boolean exists(FInvoiceBean model, DatabaseWrapper wrapper) {
        return model.get_id() > 0
        && SQLite.selectCountOf().from(FInvoiceBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The primary key is the single _id column, so the condition is one equality; exists relies on
     * it to find the model's row.
     */
    @Override
    public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(
            FInvoiceBean model) {
        // The clause starts empty and the key equality is added with and, which gives a condition
        // of the form `_id`=value.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(_id.eq(model.get_id()));
        return clause;
    }

    /**
     * IF NOT EXISTS makes this a no-op when the table already exists, so a table created earlier
     * with other columns is not changed by it; AUTOINCREMENT makes SQLite hand out keys above any
     * key used before, even after rows are deleted.
     */
    @Override
    public final String getCreationQuery() {
        // Only _id, STATUS and ENABLE are INTEGER; every other column, including amount-like ones
        // such as F__JE, is TEXT and is bound with string binds.
        return "CREATE TABLE IF NOT EXISTS `FINVOICE_BEAN`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `F_MC` TEXT, `STATUS` INTEGER, `IMGE_PATH` TEXT, `ENABLE` INTEGER, `CREATE_TIME` TEXT, `F__Description` TEXT, `F__ItemData` TEXT, `F__GFMC` TEXT, `F__FPDM` TEXT, `F__GFSH` TEXT, `F__JYM` TEXT, `F__FPHM` TEXT, `F__XFMC` TEXT, `F__XFSH` TEXT, `F__KPRQ` TEXT, `F__JE` TEXT, `F__STR04` TEXT, `F__FPTYPE` TEXT, `INVOICE_TYPE` TEXT, `F__JSHJ` TEXT, `F__SE` TEXT, `F__STATUS` TEXT, `F__STR01` TEXT, `F__STR02` TEXT, `F__STR03` TEXT, `F__STR05` TEXT, `F__STR06` TEXT, `F__STR07` TEXT, `F__STR08` TEXT, `F__STR09` TEXT, `F__STR10` TEXT, `F__STR11` TEXT, `F__STR12` TEXT, `F__STR24` TEXT, `F__STR25` TEXT, `F__STR26` TEXT, `F__STR27` TEXT, `F__STR28` TEXT, `F__STR13` TEXT, `F__STR17` TEXT, `F__STR18` TEXT, `F__STR19` TEXT, `F__STR20` TEXT, `F__STR21` TEXT, `F__STR22` TEXT, `F__STR23` TEXT, `F__STR14` TEXT, `F__STR15` TEXT, `F__STR16` TEXT, `ENCRYPT_CODE` TEXT, `IMAGE_FORMAT` TEXT)";
    }

    /**
     * Its single placeholder is filled by bindToDeleteStatement.
     */
    @Override
    public final String getDeleteStatementQuery() {
        // Deletes at most one row, since _id is the primary key.
        return "DELETE FROM `FINVOICE_BEAN` WHERE `_id`=?";
    }

    /**
     * The column list matches ALL_COLUMN_PROPERTIES and the 52 placeholders match
     * bindToInsertStatement; the first placeholder goes through nullif so that a key of 0 lets
     * SQLite generate one.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `FINVOICE_BEAN`(`_id`,`F_MC`,`STATUS`,`IMGE_PATH`,`ENABLE`,`CREATE_TIME`,`F__Description`,`F__ItemData`,`F__GFMC`,`F__FPDM`,`F__GFSH`,`F__JYM`,`F__FPHM`,`F__XFMC`,`F__XFSH`,`F__KPRQ`,`F__JE`,`F__STR04`,`F__FPTYPE`,`INVOICE_TYPE`,`F__JSHJ`,`F__SE`,`F__STATUS`,`F__STR01`,`F__STR02`,`F__STR03`,`F__STR05`,`F__STR06`,`F__STR07`,`F__STR08`,`F__STR09`,`F__STR10`,`F__STR11`,`F__STR12`,`F__STR24`,`F__STR25`,`F__STR26`,`F__STR27`,`F__STR28`,`F__STR13`,`F__STR17`,`F__STR18`,`F__STR19`,`F__STR20`,`F__STR21`,`F__STR22`,`F__STR23`,`F__STR14`,`F__STR15`,`F__STR16`,`ENCRYPT_CODE`,`IMAGE_FORMAT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Returned in backticks, the same quoted form the SQL strings use for the table name.
     */
    @Override
    public final String getName() {
        return "`FINVOICE_BEAN`";
    }

    /**
     * INSERT OR REPLACE removes any existing row with the same _id before inserting, so a save
     * with a known key overwrites that row, while a key of 0 becomes NULL through nullif and
     * inserts a new row.
     */
    @Override
    public final String getSaveStatementQuery() {
        return "INSERT OR REPLACE INTO `FINVOICE_BEAN`(`_id`,`F_MC`,`STATUS`,`IMGE_PATH`,`ENABLE`,`CREATE_TIME`,`F__Description`,`F__ItemData`,`F__GFMC`,`F__FPDM`,`F__GFSH`,`F__JYM`,`F__FPHM`,`F__XFMC`,`F__XFSH`,`F__KPRQ`,`F__JE`,`F__STR04`,`F__FPTYPE`,`INVOICE_TYPE`,`F__JSHJ`,`F__SE`,`F__STATUS`,`F__STR01`,`F__STR02`,`F__STR03`,`F__STR05`,`F__STR06`,`F__STR07`,`F__STR08`,`F__STR09`,`F__STR10`,`F__STR11`,`F__STR12`,`F__STR24`,`F__STR25`,`F__STR26`,`F__STR27`,`F__STR28`,`F__STR13`,`F__STR17`,`F__STR18`,`F__STR19`,`F__STR20`,`F__STR21`,`F__STR22`,`F__STR23`,`F__STR14`,`F__STR15`,`F__STR16`,`ENCRYPT_CODE`,`IMAGE_FORMAT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The SET part assigns all 52 columns, _id included, which is set to the same value it is
     * matched on in the WHERE part at placeholder 53.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FINVOICE_BEAN` SET `_id`=?,`F_MC`=?,`STATUS`=?,`IMGE_PATH`=?,`ENABLE`=?,`CREATE_TIME`=?,`F__Description`=?,`F__ItemData`=?,`F__GFMC`=?,`F__FPDM`=?,`F__GFSH`=?,`F__JYM`=?,`F__FPHM`=?,`F__XFMC`=?,`F__XFSH`=?,`F__KPRQ`=?,`F__JE`=?,`F__STR04`=?,`F__FPTYPE`=?,`INVOICE_TYPE`=?,`F__JSHJ`=?,`F__SE`=?,`F__STATUS`=?,`F__STR01`=?,`F__STR02`=?,`F__STR03`=?,`F__STR05`=?,`F__STR06`=?,`F__STR07`=?,`F__STR08`=?,`F__STR09`=?,`F__STR10`=?,`F__STR11`=?,`F__STR12`=?,`F__STR24`=?,`F__STR25`=?,`F__STR26`=?,`F__STR27`=?,`F__STR28`=?,`F__STR13`=?,`F__STR17`=?,`F__STR18`=?,`F__STR19`=?,`F__STR20`=?,`F__STR21`=?,`F__STR22`=?,`F__STR23`=?,`F__STR14`=?,`F__STR15`=?,`F__STR16`=?,`ENCRYPT_CODE`=?,`IMAGE_FORMAT`=? WHERE `_id`=?";
    }
}
