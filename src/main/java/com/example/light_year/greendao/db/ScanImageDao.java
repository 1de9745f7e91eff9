/*
 * Maps ScanImage objects to rows of the SCAN_IMAGE table, with five columns: a row-id key, the
 * nullable text columns USER_ID and ORIGINAL_PATH, and the NOT NULL integers TIME and TYPE. Writes
 * go through bindValues, which fills statement parameters 1 to 5 from the entity. Reads go through
 * readKey and the two readEntity methods, which take cursor columns offset + 0 to offset + 4 in
 * the same order. After an insert, updateKeyAfterInsert copies the new row id into the entity,
 * which is what later getKey and hasKey calls see.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.ScanImage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCAN_IMAGE": 扫描的图片（扫描页）.
 */
public class ScanImageDao extends AbstractDao<ScanImage, Long> {

    public static final String TABLENAME = "SCAN_IMAGE";

    /**
     * Properties of entity ScanImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key property; the other four properties follow in column order with ordinals 1
         * to 4.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property OriginalPath = new Property(3, String.class, "originalPath", false, "ORIGINAL_PATH");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
    }


    public ScanImageDao(DaoConfig config) {
        super(config);
    }

    public ScanImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TIME\" INTEGER NOT NULL," + // 2: time
                "\"ORIGINAL_PATH\" TEXT," + // 3: originalPath
                "\"TYPE\" INTEGER NOT NULL);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanImage entity) {
        // Clearing first makes any nullable field skipped below go in as NULL rather than keep a
        // value bound for the previous entity.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // Leaving _id unbound when null lets SQLite's AUTOINCREMENT choose the key on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // time and type are primitives, so they are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getTime());

        String originalPath = entity.getOriginalPath();
        if (originalPath != null) {
            stmt.bindString(4, originalPath);
        }
        stmt.bindLong(5, entity.getType());
    }

    /**
     * Same parameter layout as the DatabaseStatement overload; a change to one must be copied to
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanImage entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getTime());

        String originalPath = entity.getOriginalPath();
        if (originalPath != null) {
            stmt.bindString(4, originalPath);
        }
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, e.g. with offset 2 it reads cursor column 2 and returns null
        // if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScanImage readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so with offset 0 column 3 feeds originalPath and column 4
        // feeds type; the order must match ScanImage's constructor parameters.
        ScanImage entity = new ScanImage( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.getLong(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // originalPath
                cursor.getInt(offset + 4) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScanImage entity, int offset) {
        // Refreshes an existing instance field by field with the same column mapping, overwriting
        // _id as well.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setOriginalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScanImage entity, long rowId) {
        // Copies the row id from the insert into the entity so that hasKey becomes true and later
        // updates target this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScanImage entity) {
        // Returns null both for a null entity and for one not yet saved.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanImage entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
