/*
 * Maps InvoiceClipBean objects to rows of a two-column table keyed by the clip id text, for
 * greenDAO's generic insert, load, update and query code. Write paths bind the entity's fields to
 * prepared statements, and read paths build or refill entities from a cursor at a column offset;
 * both use the same column order. Entities read or stored through an instance built with a session
 * are given that session.
 */
package com.landalin.invoiceocrlib.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landalin.invoiceocrlib.bean.InvoiceClipBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INVOICE_CLIP_BEAN".
 */
public class InvoiceClipBeanDao extends AbstractDao<InvoiceClipBean, String> {

    public static final String TABLENAME = "INVOICE_CLIP_BEAN";

    /**
     * Properties of entity InvoiceClipBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 and 1 are the column order used by the cursor offsets and, plus one, by
         * the statement bind indexes, so they must change together with createTable.
         */
        public final static Property ClipId = new Property(0, String.class, "clipId", true, "CLIP_ID");
        public final static Property ClipName = new Property(1, String.class, "clipName", false, "CLIP_NAME");
    }

    private DaoSession daoSession;

    public InvoiceClipBeanDao(DaoConfig config) {
        super(config);
    }

    public InvoiceClipBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE_CLIP_BEAN\" (" + //
                "\"CLIP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: clipId
                "\"CLIP_NAME\" TEXT);"); // 1: clipName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE_CLIP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvoiceClipBean entity) {
        // Statements are reused, so old bindings are cleared first. A null field is then simply
        // left unbound and stored as NULL, which the NOT NULL key column rejects for a null clip
        // id.
        stmt.clearBindings();

        String clipId = entity.getClipId();
        if (clipId != null) {
            stmt.bindString(1, clipId);
        }

        String clipName = entity.getClipName();
        if (clipName != null) {
            stmt.bindString(2, clipName);
        }
    }

    /**
     * Same binding for the raw Android statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvoiceClipBean entity) {
        stmt.clearBindings();

        String clipId = entity.getClipId();
        if (clipId != null) {
            stmt.bindString(1, clipId);
        }

        String clipName = entity.getClipName();
        if (clipName != null) {
            stmt.bindString(2, clipName);
        }
    }

    @Override
    protected final void attachEntity(InvoiceClipBean entity) {
        super.attachEntity(entity);
        // Gives the entity the session this DAO was built with; the one-argument constructor
        // leaves that session null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so a query can place them
        // after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public InvoiceClipBean readEntity(Cursor cursor, int offset) {
        InvoiceClipBean entity = new InvoiceClipBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // clipId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // clipName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InvoiceClipBean entity, int offset) {
        // Refills an existing instance in place, overwriting both fields, with null for NULL
        // columns.
        entity.setClipId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClipName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(InvoiceClipBean entity, long rowId) {
        // The key is the text clip id, not the SQLite row id, so the id already on the entity is
        // kept and rowId is ignored.
        return entity.getClipId();
    }

    @Override
    public String getKey(InvoiceClipBean entity) {
        if(entity != null) {
            return entity.getClipId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InvoiceClipBean entity) {
        // An entity counts as keyed only once its clip id is set.
        return entity.getClipId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
