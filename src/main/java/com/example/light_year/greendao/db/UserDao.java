/*
 * Maps User objects to rows of the USER table, a twelve-column record with a row-id key, eight
 * nullable text columns and three NOT NULL integer columns. createTable and dropTable run the DDL.
 * bindValues fills statement parameters 1 to 12 from the entity, and readEntity reads cursor
 * columns offset + 0 to offset + 11 back. The Properties ordinals, CREATE column order, bind
 * positions and cursor offsets are one shared layout, so a column change must be made in all of
 * them at once. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER": 处理结果记录（历史页）.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key property; every other ordinal n is both cursor column offset + n and bind
         * parameter n + 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * time is a String stored in a TEXT column here, unlike the SCAN_IMAGE table, which keeps
         * its time as an INTEGER.
         */
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property ResultPath = new Property(4, String.class, "resultPath", false, "RESULT_PATH");
        public final static Property ResultPath1 = new Property(5, String.class, "resultPath1", false, "RESULT_PATH1");
        public final static Property ResultPath2 = new Property(6, String.class, "resultPath2", false, "RESULT_PATH2");
        public final static Property ResultPath3 = new Property(7, String.class, "resultPath3", false, "RESULT_PATH3");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property TreatmentCount = new Property(9, int.class, "treatmentCount", false, "TREATMENT_COUNT");
        public final static Property ResultPathTwo = new Property(10, String.class, "resultPathTwo", false, "RESULT_PATH_TWO");
        public final static Property SubType = new Property(11, int.class, "subType", false, "SUB_TYPE");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only type, treatmentCount and subType are NOT NULL; every other non-key column accepts
        // NULL, which bindValues relies on when it skips null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TIME\" TEXT," + // 2: time
                "\"PATH\" TEXT," + // 3: path
                "\"RESULT_PATH\" TEXT," + // 4: resultPath
                "\"RESULT_PATH1\" TEXT," + // 5: resultPath1
                "\"RESULT_PATH2\" TEXT," + // 6: resultPath2
                "\"RESULT_PATH3\" TEXT," + // 7: resultPath3
                "\"TYPE\" INTEGER NOT NULL," + // 8: type
                "\"TREATMENT_COUNT\" INTEGER NOT NULL," + // 9: treatmentCount
                "\"RESULT_PATH_TWO\" TEXT," + // 10: resultPathTwo
                "\"SUB_TYPE\" INTEGER NOT NULL);"); // 11: subType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first makes each null string field skipped below land as NULL instead of
        // keeping the value bound for the previous entity.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id stays unbound, so the insert stores NULL and SQLite assigns the AUTOINCREMENT
        // key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String resultPath = entity.getResultPath();
        if (resultPath != null) {
            stmt.bindString(5, resultPath);
        }

        String resultPath1 = entity.getResultPath1();
        if (resultPath1 != null) {
            stmt.bindString(6, resultPath1);
        }

        String resultPath2 = entity.getResultPath2();
        if (resultPath2 != null) {
            stmt.bindString(7, resultPath2);
        }

        String resultPath3 = entity.getResultPath3();
        if (resultPath3 != null) {
            stmt.bindString(8, resultPath3);
        }
        // Primitive int fields are always bound, here at positions 9 and 10 for ordinals 8 and 9.
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getTreatmentCount());

        String resultPathTwo = entity.getResultPathTwo();
        if (resultPathTwo != null) {
            stmt.bindString(11, resultPathTwo);
        }
        // Last parameter: subType has ordinal 11 and so is bound at 12, matching the twelve
        // columns of the CREATE statement.
        stmt.bindLong(12, entity.getSubType());
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, but on a raw SQLiteStatement; the two
     * bodies must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String resultPath = entity.getResultPath();
        if (resultPath != null) {
            stmt.bindString(5, resultPath);
        }

        String resultPath1 = entity.getResultPath1();
        if (resultPath1 != null) {
            stmt.bindString(6, resultPath1);
        }

        String resultPath2 = entity.getResultPath2();
        if (resultPath2 != null) {
            stmt.bindString(7, resultPath2);
        }

        String resultPath3 = entity.getResultPath3();
        if (resultPath3 != null) {
            stmt.bindString(8, resultPath3);
        }
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getTreatmentCount());

        String resultPathTwo = entity.getResultPathTwo();
        if (resultPathTwo != null) {
            stmt.bindString(11, resultPathTwo);
        }
        stmt.bindLong(12, entity.getSubType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so with offset 0 it returns cursor column 0, or null if that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments follow column order and must match User's constructor parameters one to one.
        // For example, with offset 4, resultPathTwo comes from cursor column 14 and subType from
        // column 15.
        User entity = new User( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resultPath
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // resultPath1
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // resultPath2
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // resultPath3
                cursor.getInt(offset + 8), // type
                cursor.getInt(offset + 9), // treatmentCount
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // resultPathTwo
                cursor.getInt(offset + 11) // subType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing User from the row, _id included, using the same
        // positions as the constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResultPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResultPath1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResultPath2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResultPath3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setTreatmentCount(cursor.getInt(offset + 9));
        entity.setResultPathTwo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubType(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the row id returned by the insert into the entity, so a later hasKey returns true
        // and updates address this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // Returns null for a null entity as well as for an entity without an id.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks User objects as mutable, so the DAO may refresh an existing
        // instance in place through the second readEntity method.
        return true;
    }

}
