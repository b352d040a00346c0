/*
 * Maps FInvoiceBean objects to rows of the FINVOICE_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long held in the "_id" column. The Properties ordinals drive everything
 * else: each ordinal is the column's position in createTable, its cursor offset in both readEntity
 * methods, and, plus one, its bind index in both bindValues methods, so all five places must
 * change together. On insert the base class binds the entity's values and then calls
 * updateKeyAfterInsert, which writes the new row id back into the entity. On load it calls readKey
 * and readEntity. The cached query at the end returns every row whose INVOICE_CLIP_ID equals a
 * given id, serving the list relation of InvoiceClipBean.
 */
package com.landalin.invoiceocrlib.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landalin.invoiceocrlib.bean.FInvoiceBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The Long type argument is the key type; it must match invoiceId, which is what getKey, readKey
 * and updateKeyAfterInsert read and write.
 */
public class FInvoiceBeanDao extends AbstractDao<FInvoiceBean, Long> {

    /**
     * Must equal the quoted table name written literally in createTable and dropTable; changing
     * only one would make the SQL and the DAO refer to different tables.
     */
    public static final String TABLENAME = "FINVOICE_BEAN";

    /**
     * Properties of entity FInvoiceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity field name, primary-key flag and column name.
         * Only this property sets the primary-key flag, and it maps to "_id" rather than an
         * upper-cased field name.
         */
        public final static Property InvoiceId = new Property(0, Long.class, "invoiceId", true, "_id");
        /**
         * status is a primitive int, so its column is declared NOT NULL and bindValues binds it
         * unconditionally, with no null check.
         */
        public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
        public final static Property InvoiceClipId = new Property(2, String.class, "invoiceClipId", false, "INVOICE_CLIP_ID");
        public final static Property ImgePath = new Property(3, String.class, "imgePath", false, "IMGE_PATH");
        /**
         * enable is a primitive boolean stored as an INTEGER column: bindValues writes 1 or 0, and
         * readEntity turns any non-zero value back into true.
         */
        public final static Property Enable = new Property(4, boolean.class, "enable", false, "ENABLE");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Field names with one underscore map to column names with two, so F_GFMC is stored in
         * column F__GFMC. Raw SQL must use the column name, while QueryBuilder calls should pass
         * this Property.
         */
        public final static Property F_GFMC = new Property(6, String.class, "F_GFMC", false, "F__GFMC");
        public final static Property F_FPDM = new Property(7, String.class, "F_FPDM", false, "F__FPDM");
        public final static Property F_GFSH = new Property(8, String.class, "F_GFSH", false, "F__GFSH");
        public final static Property F_JYM = new Property(9, String.class, "F_JYM", false, "F__JYM");
        public final static Property F_FPHM = new Property(10, String.class, "F_FPHM", false, "F__FPHM");
        public final static Property F_XFMC = new Property(11, String.class, "F_XFMC", false, "F__XFMC");
        public final static Property F_XFSH = new Property(12, String.class, "F_XFSH", false, "F__XFSH");
        public final static Property F_KPRQ = new Property(13, String.class, "F_KPRQ", false, "F__KPRQ");
        public final static Property F_JE = new Property(14, String.class, "F_JE", false, "F__JE");
        /**
         * F_STR04 sits at ordinal 15, between F_JE and F_FPTYPE. The numbers in these names are
         * not in ordinal order, so positions must be read from the ordinal, never from the name.
         */
        public final static Property F_STR04 = new Property(15, String.class, "F_STR04", false, "F__STR04");
        public final static Property F_FPTYPE = new Property(16, String.class, "F_FPTYPE", false, "F__FPTYPE");
        public final static Property Invoice_type = new Property(17, String.class, "invoice_type", false, "INVOICE_TYPE");
        public final static Property F_JSHJ = new Property(18, String.class, "F_JSHJ", false, "F__JSHJ");
        public final static Property F_SE = new Property(19, String.class, "F_SE", false, "F__SE");
        public final static Property F_STATUS = new Property(20, String.class, "F_STATUS", false, "F__STATUS");
        public final static Property F_STR01 = new Property(21, String.class, "F_STR01", false, "F__STR01");
        public final static Property F_STR02 = new Property(22, String.class, "F_STR02", false, "F__STR02");
        public final static Property F_STR03 = new Property(23, String.class, "F_STR03", false, "F__STR03");
        public final static Property F_STR05 = new Property(24, String.class, "F_STR05", false, "F__STR05");
        public final static Property F_STR06 = new Property(25, String.class, "F_STR06", false, "F__STR06");
        public final static Property F_STR07 = new Property(26, String.class, "F_STR07", false, "F__STR07");
        public final static Property F_STR08 = new Property(27, String.class, "F_STR08", false, "F__STR08");
        public final static Property F_STR09 = new Property(28, String.class, "F_STR09", false, "F__STR09");
        public final static Property F_STR10 = new Property(29, String.class, "F_STR10", false, "F__STR10");
        public final static Property F_STR11 = new Property(30, String.class, "F_STR11", false, "F__STR11");
        public final static Property F_STR12 = new Property(31, String.class, "F_STR12", false, "F__STR12");
        /**
         * F_STR24 to F_STR28 take ordinals 32 to 36, ahead of F_STR13 at 37, so inserting a new
         * property here would shift every later column, cursor offset and bind index.
         */
        public final static Property F_STR24 = new Property(32, String.class, "F_STR24", false, "F__STR24");
        public final static Property F_STR25 = new Property(33, String.class, "F_STR25", false, "F__STR25");
        public final static Property F_STR26 = new Property(34, String.class, "F_STR26", false, "F__STR26");
        public final static Property F_STR27 = new Property(35, String.class, "F_STR27", false, "F__STR27");
        public final static Property F_STR28 = new Property(36, String.class, "F_STR28", false, "F__STR28");
        public final static Property F_STR13 = new Property(37, String.class, "F_STR13", false, "F__STR13");
        public final static Property F_STR17 = new Property(38, String.class, "F_STR17", false, "F__STR17");
        public final static Property F_STR18 = new Property(39, String.class, "F_STR18", false, "F__STR18");
        public final static Property F_STR19 = new Property(40, String.class, "F_STR19", false, "F__STR19");
        public final static Property F_STR20 = new Property(41, String.class, "F_STR20", false, "F__STR20");
        public final static Property F_STR21 = new Property(42, String.class, "F_STR21", false, "F__STR21");
        public final static Property F_STR22 = new Property(43, String.class, "F_STR22", false, "F__STR22");
        public final static Property F_STR23 = new Property(44, String.class, "F_STR23", false, "F__STR23");
        public final static Property F_STR14 = new Property(45, String.class, "F_STR14", false, "F__STR14");
        public final static Property F_STR15 = new Property(46, String.class, "F_STR15", false, "F__STR15");
        public final static Property F_STR16 = new Property(47, String.class, "F_STR16", false, "F__STR16");
        /**
         * These last two constants use lower-case names, and their columns use mixed case
         * (F__ItemData, F__Description). With them the ordinals run from 0 to 49, giving 50
         * columns and bind indexes 1 to 50.
         */
        public final static Property itemData = new Property(48, String.class, "itemData", false, "F__ItemData");
        public final static Property description = new Property(49, String.class, "description", false, "F__Description");
    }

    /**
     * Built lazily by the first call to _queryInvoiceClipBean_FInvoiceBeanList and then reused as
     * a template for every later call; it stays null until that first call.
     */
    private Query<FInvoiceBean> invoiceClipBean_FInvoiceBeanListQuery;

    /**
     * Builds the DAO from its table configuration alone. The base class then has no session to
     * attach loaded entities to.
     */
    public FInvoiceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the session to the base class, which attaches entities that this DAO loads to
     * that session.
     */
    public FInvoiceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the "IF NOT EXISTS " prefix makes a repeat call do nothing. With
        // false, calling it when the table already exists makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. An unbound (NULL) _id lets SQLite assign the row
        // id, and AUTOINCREMENT keeps ids of deleted rows from being handed out again. Only STATUS
        // and ENABLE are NOT NULL, matching the two primitive fields; every other column accepts
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FINVOICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: invoiceId
                "\"STATUS\" INTEGER NOT NULL ," + // 1: status
                "\"INVOICE_CLIP_ID\" TEXT," + // 2: invoiceClipId
                "\"IMGE_PATH\" TEXT," + // 3: imgePath
                "\"ENABLE\" INTEGER NOT NULL ," + // 4: enable
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"F__GFMC\" TEXT," + // 6: F_GFMC
                "\"F__FPDM\" TEXT," + // 7: F_FPDM
                "\"F__GFSH\" TEXT," + // 8: F_GFSH
                "\"F__JYM\" TEXT," + // 9: F_JYM
                "\"F__FPHM\" TEXT," + // 10: F_FPHM
                "\"F__XFMC\" TEXT," + // 11: F_XFMC
                "\"F__XFSH\" TEXT," + // 12: F_XFSH
                "\"F__KPRQ\" TEXT," + // 13: F_KPRQ
                "\"F__JE\" TEXT," + // 14: F_JE
                "\"F__STR04\" TEXT," + // 15: F_STR04
                "\"F__FPTYPE\" TEXT," + // 16: F_FPTYPE
                "\"INVOICE_TYPE\" TEXT," + // 17: invoice_type
                "\"F__JSHJ\" TEXT," + // 18: F_JSHJ
                "\"F__SE\" TEXT," + // 19: F_SE
                "\"F__STATUS\" TEXT," + // 20: F_STATUS
                "\"F__STR01\" TEXT," + // 21: F_STR01
                "\"F__STR02\" TEXT," + // 22: F_STR02
                "\"F__STR03\" TEXT," + // 23: F_STR03
                "\"F__STR05\" TEXT," + // 24: F_STR05
                "\"F__STR06\" TEXT," + // 25: F_STR06
                "\"F__STR07\" TEXT," + // 26: F_STR07
                "\"F__STR08\" TEXT," + // 27: F_STR08
                "\"F__STR09\" TEXT," + // 28: F_STR09
                "\"F__STR10\" TEXT," + // 29: F_STR10
                "\"F__STR11\" TEXT," + // 30: F_STR11
                "\"F__STR12\" TEXT," + // 31: F_STR12
                "\"F__STR24\" TEXT," + // 32: F_STR24
                "\"F__STR25\" TEXT," + // 33: F_STR25
                "\"F__STR26\" TEXT," + // 34: F_STR26
                "\"F__STR27\" TEXT," + // 35: F_STR27
                "\"F__STR28\" TEXT," + // 36: F_STR28
                "\"F__STR13\" TEXT," + // 37: F_STR13
                "\"F__STR17\" TEXT," + // 38: F_STR17
                "\"F__STR18\" TEXT," + // 39: F_STR18
                "\"F__STR19\" TEXT," + // 40: F_STR19
                "\"F__STR20\" TEXT," + // 41: F_STR20
                "\"F__STR21\" TEXT," + // 42: F_STR21
                "\"F__STR22\" TEXT," + // 43: F_STR22
                "\"F__STR23\" TEXT," + // 44: F_STR23
                "\"F__STR14\" TEXT," + // 45: F_STR14
                "\"F__STR15\" TEXT," + // 46: F_STR15
                "\"F__STR16\" TEXT," + // 47: F_STR16
                "\"F__ItemData\" TEXT," + // 48: itemData
                "\"F__Description\" TEXT);"); // 49: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite raises an error. Either way a successful
        // call removes every stored row together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FINVOICE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement for greenDAO's Database wrapper. The SQLiteStatement
     * overload below must bind exactly the same indexes in the same order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FInvoiceBean entity) {
        // Statements are reused across entities, and null fields are skipped rather than bound.
        // Without this clear, a null field would keep the value bound for the previous entity
        // instead of being written as NULL.
        stmt.clearBindings();
 
        Long invoiceId = entity.getInvoiceId();
        // A null id is left unbound and so inserted as NULL, which SQLite replaces with a fresh
        // row id. A non-null id is written as given.
        if (invoiceId != null) {
            stmt.bindLong(1, invoiceId);
        }
        // Bind indexes are one-based, so each one is the ordinal plus one: status, ordinal 1,
        // binds at index 2.
        stmt.bindLong(2, entity.getStatus());
 
        String invoiceClipId = entity.getInvoiceClipId();
        if (invoiceClipId != null) {
            stmt.bindString(3, invoiceClipId);
        }
 
        String imgePath = entity.getImgePath();
        if (imgePath != null) {
            stmt.bindString(4, imgePath);
        }
        // Converts the boolean to the 1 or 0 that the INTEGER column holds, since the statement
        // has no boolean binding.
        stmt.bindLong(5, entity.getEnable() ? 1L: 0L);
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        // Each String field follows the same pattern: null is skipped, and after clearBindings the
        // parameter goes in as NULL. F_GFMC, ordinal 6, binds at index 7.
        String F_GFMC = entity.getF_GFMC();
        if (F_GFMC != null) {
            stmt.bindString(7, F_GFMC);
        }
 
        String F_FPDM = entity.getF_FPDM();
        if (F_FPDM != null) {
            stmt.bindString(8, F_FPDM);
        }
 
        String F_GFSH = entity.getF_GFSH();
        if (F_GFSH != null) {
            stmt.bindString(9, F_GFSH);
        }
 
        String F_JYM = entity.getF_JYM();
        if (F_JYM != null) {
            stmt.bindString(10, F_JYM);
        }
 
        String F_FPHM = entity.getF_FPHM();
        if (F_FPHM != null) {
            stmt.bindString(11, F_FPHM);
        }
 
        String F_XFMC = entity.getF_XFMC();
        if (F_XFMC != null) {
            stmt.bindString(12, F_XFMC);
        }
 
        String F_XFSH = entity.getF_XFSH();
        if (F_XFSH != null) {
            stmt.bindString(13, F_XFSH);
        }
 
        String F_KPRQ = entity.getF_KPRQ();
        if (F_KPRQ != null) {
            stmt.bindString(14, F_KPRQ);
        }
 
        String F_JE = entity.getF_JE();
        if (F_JE != null) {
            stmt.bindString(15, F_JE);
        }
 
        // F_STR04 has ordinal 15, so it binds at index 16 even though its name suggests a later
        // place.
        String F_STR04 = entity.getF_STR04();
        if (F_STR04 != null) {
            stmt.bindString(16, F_STR04);
        }
 
        String F_FPTYPE = entity.getF_FPTYPE();
        if (F_FPTYPE != null) {
            stmt.bindString(17, F_FPTYPE);
        }
 
        String invoice_type = entity.getInvoice_type();
        if (invoice_type != null) {
            stmt.bindString(18, invoice_type);
        }
 
        String F_JSHJ = entity.getF_JSHJ();
        if (F_JSHJ != null) {
            stmt.bindString(19, F_JSHJ);
        }
 
        String F_SE = entity.getF_SE();
        if (F_SE != null) {
            stmt.bindString(20, F_SE);
        }
 
        String F_STATUS = entity.getF_STATUS();
        if (F_STATUS != null) {
            stmt.bindString(21, F_STATUS);
        }
 
        String F_STR01 = entity.getF_STR01();
        if (F_STR01 != null) {
            stmt.bindString(22, F_STR01);
        }
 
        String F_STR02 = entity.getF_STR02();
        if (F_STR02 != null) {
            stmt.bindString(23, F_STR02);
        }
 
        String F_STR03 = entity.getF_STR03();
        if (F_STR03 != null) {
            stmt.bindString(24, F_STR03);
        }
 
        String F_STR05 = entity.getF_STR05();
        if (F_STR05 != null) {
            stmt.bindString(25, F_STR05);
        }
 
        String F_STR06 = entity.getF_STR06();
        if (F_STR06 != null) {
            stmt.bindString(26, F_STR06);
        }
 
        String F_STR07 = entity.getF_STR07();
        if (F_STR07 != null) {
            stmt.bindString(27, F_STR07);
        }
 
        String F_STR08 = entity.getF_STR08();
        if (F_STR08 != null) {
            stmt.bindString(28, F_STR08);
        }
 
        String F_STR09 = entity.getF_STR09();
        if (F_STR09 != null) {
            stmt.bindString(29, F_STR09);
        }
 
        String F_STR10 = entity.getF_STR10();
        if (F_STR10 != null) {
            stmt.bindString(30, F_STR10);
        }
 
        String F_STR11 = entity.getF_STR11();
        if (F_STR11 != null) {
            stmt.bindString(31, F_STR11);
        }
 
        String F_STR12 = entity.getF_STR12();
        if (F_STR12 != null) {
            stmt.bindString(32, F_STR12);
        }
 
        // F_STR24, ordinal 32, binds at index 33, directly after F_STR12 at 32, following the
        // column order of createTable.
        String F_STR24 = entity.getF_STR24();
        if (F_STR24 != null) {
            stmt.bindString(33, F_STR24);
        }
 
        String F_STR25 = entity.getF_STR25();
        if (F_STR25 != null) {
            stmt.bindString(34, F_STR25);
        }
 
        String F_STR26 = entity.getF_STR26();
        if (F_STR26 != null) {
            stmt.bindString(35, F_STR26);
        }
 
        String F_STR27 = entity.getF_STR27();
        if (F_STR27 != null) {
            stmt.bindString(36, F_STR27);
        }
 
        String F_STR28 = entity.getF_STR28();
        if (F_STR28 != null) {
            stmt.bindString(37, F_STR28);
        }
 
        String F_STR13 = entity.getF_STR13();
        if (F_STR13 != null) {
            stmt.bindString(38, F_STR13);
        }
 
        String F_STR17 = entity.getF_STR17();
        if (F_STR17 != null) {
            stmt.bindString(39, F_STR17);
        }
 
        String F_STR18 = entity.getF_STR18();
        if (F_STR18 != null) {
            stmt.bindString(40, F_STR18);
        }
 
        String F_STR19 = entity.getF_STR19();
        if (F_STR19 != null) {
            stmt.bindString(41, F_STR19);
        }
 
        String F_STR20 = entity.getF_STR20();
        if (F_STR20 != null) {
            stmt.bindString(42, F_STR20);
        }
 
        String F_STR21 = entity.getF_STR21();
        if (F_STR21 != null) {
            stmt.bindString(43, F_STR21);
        }
 
        String F_STR22 = entity.getF_STR22();
        if (F_STR22 != null) {
            stmt.bindString(44, F_STR22);
        }
 
        String F_STR23 = entity.getF_STR23();
        if (F_STR23 != null) {
            stmt.bindString(45, F_STR23);
        }
 
        String F_STR14 = entity.getF_STR14();
        if (F_STR14 != null) {
            stmt.bindString(46, F_STR14);
        }
 
        String F_STR15 = entity.getF_STR15();
        if (F_STR15 != null) {
            stmt.bindString(47, F_STR15);
        }
 
        String F_STR16 = entity.getF_STR16();
        if (F_STR16 != null) {
            stmt.bindString(48, F_STR16);
        }
 
        // itemData, ordinal 48, binds at index 49. The last two indexes must stay 49 and 50 to
        // line up with the final two columns.
        String itemData = entity.getItemData();
        if (itemData != null) {
            stmt.bindString(49, itemData);
        }
 
        // Index 50 is the highest bind index and equals the number of columns. A statement built
        // for fewer columns would reject it.
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(50, description);
        }
    }

    /**
     * Same binding as the overload above, for Android's own SQLiteStatement. Any added or
     * reordered column must be changed in both methods, or inserts through one path would write
     * fields into the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FInvoiceBean entity) {
        // Cleared first for the same reason as above: skipped nulls must not inherit the previous
        // entity's values.
        stmt.clearBindings();
 
        Long invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindLong(1, invoiceId);
        }
        // status is bound unconditionally at index 2, as in the other overload.
        stmt.bindLong(2, entity.getStatus());
 
        String invoiceClipId = entity.getInvoiceClipId();
        if (invoiceClipId != null) {
            stmt.bindString(3, invoiceClipId);
        }
 
        String imgePath = entity.getImgePath();
        if (imgePath != null) {
            stmt.bindString(4, imgePath);
        }
        // enable is stored as 1 or 0 at index 5, mirroring the other overload.
        stmt.bindLong(5, entity.getEnable() ? 1L: 0L);
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        // Null Strings are skipped here as well, leaving the cleared parameter as NULL.
        String F_GFMC = entity.getF_GFMC();
        if (F_GFMC != null) {
            stmt.bindString(7, F_GFMC);
        }
 
        String F_FPDM = entity.getF_FPDM();
        if (F_FPDM != null) {
            stmt.bindString(8, F_FPDM);
        }
 
        String F_GFSH = entity.getF_GFSH();
        if (F_GFSH != null) {
            stmt.bindString(9, F_GFSH);
        }
 
        String F_JYM = entity.getF_JYM();
        if (F_JYM != null) {
            stmt.bindString(10, F_JYM);
        }
 
        String F_FPHM = entity.getF_FPHM();
        if (F_FPHM != null) {
            stmt.bindString(11, F_FPHM);
        }
 
        String F_XFMC = entity.getF_XFMC();
        if (F_XFMC != null) {
            stmt.bindString(12, F_XFMC);
        }
 
        String F_XFSH = entity.getF_XFSH();
        if (F_XFSH != null) {
            stmt.bindString(13, F_XFSH);
        }
 
        String F_KPRQ = entity.getF_KPRQ();
        if (F_KPRQ != null) {
            stmt.bindString(14, F_KPRQ);
        }
 
        String F_JE = entity.getF_JE();
        if (F_JE != null) {
            stmt.bindString(15, F_JE);
        }
 
        String F_STR04 = entity.getF_STR04();
        if (F_STR04 != null) {
            stmt.bindString(16, F_STR04);
        }
 
        String F_FPTYPE = entity.getF_FPTYPE();
        if (F_FPTYPE != null) {
            stmt.bindString(17, F_FPTYPE);
        }
 
        String invoice_type = entity.getInvoice_type();
        if (invoice_type != null) {
            stmt.bindString(18, invoice_type);
        }
 
        String F_JSHJ = entity.getF_JSHJ();
        if (F_JSHJ != null) {
            stmt.bindString(19, F_JSHJ);
        }
 
        String F_SE = entity.getF_SE();
        if (F_SE != null) {
            stmt.bindString(20, F_SE);
        }
 
        String F_STATUS = entity.getF_STATUS();
        if (F_STATUS != null) {
            stmt.bindString(21, F_STATUS);
        }
 
        String F_STR01 = entity.getF_STR01();
        if (F_STR01 != null) {
            stmt.bindString(22, F_STR01);
        }
 
        String F_STR02 = entity.getF_STR02();
        if (F_STR02 != null) {
            stmt.bindString(23, F_STR02);
        }
 
        String F_STR03 = entity.getF_STR03();
        if (F_STR03 != null) {
            stmt.bindString(24, F_STR03);
        }
 
        String F_STR05 = entity.getF_STR05();
        if (F_STR05 != null) {
            stmt.bindString(25, F_STR05);
        }
 
        String F_STR06 = entity.getF_STR06();
        if (F_STR06 != null) {
            stmt.bindString(26, F_STR06);
        }
 
        String F_STR07 = entity.getF_STR07();
        if (F_STR07 != null) {
            stmt.bindString(27, F_STR07);
        }
 
        String F_STR08 = entity.getF_STR08();
        if (F_STR08 != null) {
            stmt.bindString(28, F_STR08);
        }
 
        String F_STR09 = entity.getF_STR09();
        if (F_STR09 != null) {
            stmt.bindString(29, F_STR09);
        }
 
        String F_STR10 = entity.getF_STR10();
        if (F_STR10 != null) {
            stmt.bindString(30, F_STR10);
        }
 
        String F_STR11 = entity.getF_STR11();
        if (F_STR11 != null) {
            stmt.bindString(31, F_STR11);
        }
 
        String F_STR12 = entity.getF_STR12();
        if (F_STR12 != null) {
            stmt.bindString(32, F_STR12);
        }
 
        // F_STR24 binds at index 33 here too, so both overloads keep the same out-of-name-order
        // layout.
        String F_STR24 = entity.getF_STR24();
        if (F_STR24 != null) {
            stmt.bindString(33, F_STR24);
        }
 
        String F_STR25 = entity.getF_STR25();
        if (F_STR25 != null) {
            stmt.bindString(34, F_STR25);
        }
 
        String F_STR26 = entity.getF_STR26();
        if (F_STR26 != null) {
            stmt.bindString(35, F_STR26);
        }
 
        String F_STR27 = entity.getF_STR27();
        if (F_STR27 != null) {
            stmt.bindString(36, F_STR27);
        }
 
        String F_STR28 = entity.getF_STR28();
        if (F_STR28 != null) {
            stmt.bindString(37, F_STR28);
        }
 
        String F_STR13 = entity.getF_STR13();
        if (F_STR13 != null) {
            stmt.bindString(38, F_STR13);
        }
 
        String F_STR17 = entity.getF_STR17();
        if (F_STR17 != null) {
            stmt.bindString(39, F_STR17);
        }
 
        String F_STR18 = entity.getF_STR18();
        if (F_STR18 != null) {
            stmt.bindString(40, F_STR18);
        }
 
        String F_STR19 = entity.getF_STR19();
        if (F_STR19 != null) {
            stmt.bindString(41, F_STR19);
        }
 
        String F_STR20 = entity.getF_STR20();
        if (F_STR20 != null) {
            stmt.bindString(42, F_STR20);
        }
 
        String F_STR21 = entity.getF_STR21();
        if (F_STR21 != null) {
            stmt.bindString(43, F_STR21);
        }
 
        String F_STR22 = entity.getF_STR22();
        if (F_STR22 != null) {
            stmt.bindString(44, F_STR22);
        }
 
        String F_STR23 = entity.getF_STR23();
        if (F_STR23 != null) {
            stmt.bindString(45, F_STR23);
        }
 
        String F_STR14 = entity.getF_STR14();
        if (F_STR14 != null) {
            stmt.bindString(46, F_STR14);
        }
 
        String F_STR15 = entity.getF_STR15();
        if (F_STR15 != null) {
            stmt.bindString(47, F_STR15);
        }
 
        String F_STR16 = entity.getF_STR16();
        if (F_STR16 != null) {
            stmt.bindString(48, F_STR16);
        }
 
        String itemData = entity.getItemData();
        if (itemData != null) {
            stmt.bindString(49, itemData);
        }
 
        // description binds at the last index, 50, in this overload too.
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(50, description);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor row, which is non-zero when the
     * query joins other tables. The key is the first of them, and a NULL key returns null rather
     * than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FInvoiceBean readEntity(Cursor cursor, int offset) {
        // Cursor columns are zero-based, so each value is read at offset plus its ordinal, one
        // less than its bind index: with offset 0, description is read at column 49. Arguments
        // follow ordinal order to match the constructor's parameter order.
        FInvoiceBean entity = new FInvoiceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // invoiceId
            cursor.getInt(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // invoiceClipId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgePath
            cursor.getShort(offset + 4) != 0, // enable
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // F_GFMC
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // F_FPDM
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // F_GFSH
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // F_JYM
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // F_FPHM
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // F_XFMC
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // F_XFSH
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // F_KPRQ
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // F_JE
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // F_STR04
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // F_FPTYPE
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // invoice_type
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // F_JSHJ
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // F_SE
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // F_STATUS
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // F_STR01
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // F_STR02
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // F_STR03
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // F_STR05
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // F_STR06
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // F_STR07
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // F_STR08
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // F_STR09
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // F_STR10
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // F_STR11
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // F_STR12
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // F_STR24
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // F_STR25
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // F_STR26
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // F_STR27
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // F_STR28
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // F_STR13
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // F_STR17
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // F_STR18
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // F_STR19
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // F_STR20
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // F_STR21
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // F_STR22
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // F_STR23
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // F_STR14
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // F_STR15
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // F_STR16
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // itemData
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49) // description
        );
        // The returned object is new. Attaching it to a session is left to the base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FInvoiceBean entity, int offset) {
        // Refills an existing entity from the row, for example when refreshing. Every setter is
        // called, so a NULL column clears the field instead of leaving an older value in place.
        entity.setInvoiceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
        entity.setInvoiceClipId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same non-zero test as the constructor path, so both readEntity methods agree on what
        // counts as true.
        entity.setEnable(cursor.getShort(offset + 4) != 0);
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setF_GFMC(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setF_FPDM(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setF_GFSH(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setF_JYM(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setF_FPHM(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setF_XFMC(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setF_XFSH(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setF_KPRQ(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setF_JE(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setF_STR04(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setF_FPTYPE(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInvoice_type(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setF_JSHJ(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setF_SE(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setF_STATUS(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setF_STR01(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setF_STR02(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setF_STR03(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setF_STR05(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setF_STR06(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setF_STR07(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setF_STR08(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setF_STR09(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setF_STR10(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setF_STR11(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setF_STR12(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setF_STR24(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setF_STR25(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setF_STR26(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setF_STR27(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setF_STR28(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setF_STR13(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setF_STR17(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setF_STR18(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setF_STR19(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setF_STR20(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setF_STR21(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setF_STR22(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setF_STR23(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setF_STR14(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setF_STR15(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setF_STR16(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setItemData(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // description is the last column read, at offset 49, matching the last bind index 50.
        entity.setDescription(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FInvoiceBean entity, long rowId) {
        // After an insert the base class passes the row id SQLite assigned, or the id that was
        // bound, and this copies it into invoiceId. Later updates and deletes can then find the
        // row.
        entity.setInvoiceId(rowId);
        // The returned value is what the base class treats as this entity's key from then on.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FInvoiceBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getInvoiceId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FInvoiceBean entity) {
        // True whenever invoiceId holds a value, whether insert assigned it or the caller set it.
        return entity.getInvoiceId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh operations on FInvoiceBean; the whole row is
        // rewritten through bindValues.
        return true;
    }
    
    /** Internal query to resolve the "fInvoiceBeanList" to-many relationship of InvoiceClipBean. */
    public List<FInvoiceBean> _queryInvoiceClipBean_FInvoiceBeanList(String invoiceClipId) {
        // Guards the lazy build, so two threads making the first call together cannot both build
        // and store the template.
        synchronized (this) {
            if (invoiceClipBean_FInvoiceBeanListQuery == null) {
                QueryBuilder<FInvoiceBean> queryBuilder = queryBuilder();
                // The null passed to eq is only a placeholder for parameter 0. Each call replaces
                // it, so the template is built once for any clip id.
                queryBuilder.where(Properties.InvoiceClipId.eq(null));
                invoiceClipBean_FInvoiceBeanListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so one thread's
        // setParameter cannot change the id another thread is querying with.
        Query<FInvoiceBean> query = invoiceClipBean_FInvoiceBeanListQuery.forCurrentThread();
        // Replaces the placeholder from the build step with the requested clip id.
        query.setParameter(0, invoiceClipId);
        // Returns every row whose INVOICE_CLIP_ID equals the given id; when no row matches, the
        // list is empty.
        return query.list();
    }

}
