/*
 * Maps RepairSuggest objects to rows of the REPAIR_SUGGEST table. Properties lists the five
 * columns by ordinal, createTable and dropTable run the DDL, bindValues writes an entity into an
 * insert or update statement, and readEntity builds or refreshes an entity from a cursor row. All
 * of these share one column order: ordinal n is cursor column offset + n and statement parameter n
 * + 1. Adding, removing or reordering a column therefore means changing Properties, the CREATE
 * statement, both bindValues overloads and both readEntity methods together.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.RepairSuggest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REPAIR_SUGGEST": 相册图片的修复建议.
 */
public class RepairSuggestDao extends AbstractDao<RepairSuggest, Long> {

    public static final String TABLENAME = "REPAIR_SUGGEST";

    /**
     * Properties of entity RepairSuggest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); its column keeps the
         * lower-case name _id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property UpdateTime = new Property(2, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property IsNeedRepair = new Property(4, boolean.class, "isNeedRepair", false, "IS_NEED_REPAIR");
    }


    public RepairSuggestDao(DaoConfig config) {
        super(config);
    }

    public RepairSuggestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_SUGGEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"PATH\" TEXT," + // 1: path
                "\"UPDATE_TIME\" INTEGER NOT NULL," + // 2: updateTime
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"IS_NEED_REPAIR\" INTEGER NOT NULL);"); // 4: isNeedRepair
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_SUGGEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepairSuggest entity) {
        // The statement is reused between entities, so clearing comes first: a null path is
        // skipped below and would otherwise keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id is left unbound and so inserted as NULL, which lets SQLite assign the
            // next AUTOINCREMENT row id.
            stmt.bindLong(1, _id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        stmt.bindLong(3, entity.getUpdateTime());
        stmt.bindLong(4, entity.getType());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readEntity turns any
        // non-zero value back into true.
        stmt.bindLong(5, entity.getIsNeedRepair() ? 1L : 0L);
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, but on a raw SQLiteStatement; the two
     * must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RepairSuggest entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        stmt.bindLong(3, entity.getUpdateTime());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIsNeedRepair() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: 0 for a plain table query, or
        // higher when the row also carries other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RepairSuggest readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so NULL becomes Java null; updateTime, type and
        // isNeedRepair are NOT NULL and are read straight into primitives.
        RepairSuggest entity = new RepairSuggest( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
                cursor.getLong(offset + 2), // updateTime
                cursor.getInt(offset + 3), // type
                cursor.getShort(offset + 4) != 0 // isNeedRepair
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RepairSuggest entity, int offset) {
        // Overwrites every field of an existing object in place, including _id, using the same
        // column positions as the constructor path above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setIsNeedRepair(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(RepairSuggest entity, long rowId) {
        // Stores the row id SQLite assigned on insert back into the entity so it can later be
        // updated or deleted by key; the first insert into an empty table gets 1.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RepairSuggest entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RepairSuggest entity) {
        // False for an entity that has not been inserted and was given no explicit id.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
