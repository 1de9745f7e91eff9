/*
 * Maps BuyRequest to the BUY_REQUEST table for greenDAO's AbstractDao, which calls these methods
 * to build and read rows. Column positions are fixed in three places that must agree: the
 * Properties ordinals 0 to 10, the CREATE TABLE order, and the cursor offsets in readEntity. Bind
 * indexes are one more than these ordinals because SQL statement parameters start at 1. _id is the
 * Long key and is filled from SQLite's row id after insert.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.BuyRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BUY_REQUEST": 购买失败记录.
 */
public class BuyRequestDao extends AbstractDao<BuyRequest, Long> {

    public static final String TABLENAME = "BUY_REQUEST";

    /**
     * Properties of entity BuyRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key. Each property's ordinal is its cursor column
         * and its bind index minus one.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Timestamp = new Property(3, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property ProductId = new Property(4, String.class, "productId", false, "PRODUCT_ID");
        public final static Property OutTradeNo = new Property(5, String.class, "outTradeNo", false, "OUT_TRADE_NO");
        public final static Property OpenId = new Property(6, String.class, "openId", false, "OPEN_ID");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property DayCount = new Property(8, String.class, "dayCount", false, "DAY_COUNT");
        public final static Property BundleId = new Property(9, String.class, "bundleId", false, "BUNDLE_ID");
        public final static Property AppKey = new Property(10, String.class, "appKey", false, "APP_KEY");
    }


    public BuyRequestDao(DaoConfig config) {
        super(config);
    }

    public BuyRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, a table that already exists is left alone instead of causing an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; every other column is
        // nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"BUY_REQUEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TOKEN\" TEXT," + // 2: token
                "\"TIMESTAMP\" TEXT," + // 3: timestamp
                "\"PRODUCT_ID\" TEXT," + // 4: productId
                "\"OUT_TRADE_NO\" TEXT," + // 5: outTradeNo
                "\"OPEN_ID\" TEXT," + // 6: openId
                "\"PRICE\" TEXT," + // 7: price
                "\"DAY_COUNT\" TEXT," + // 8: dayCount
                "\"BUNDLE_ID\" TEXT," + // 9: bundleId
                "\"APP_KEY\" TEXT);"); // 10: appKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, a missing table causes no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUY_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BuyRequest entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's values in those slots; cleared slots
        // bind as NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, and SQLite then assigns the next row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            // A userId of -1 is bound like any other number; only null becomes NULL.
            stmt.bindLong(2, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(4, timestamp);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }

        String outTradeNo = entity.getOutTradeNo();
        if (outTradeNo != null) {
            stmt.bindString(6, outTradeNo);
        }

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(7, openId);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }

        String dayCount = entity.getDayCount();
        if (dayCount != null) {
            stmt.bindString(9, dayCount);
        }

        String bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindString(10, bundleId);
        }

        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(11, appKey);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement. The two overloads must change together so
     * both paths write identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BuyRequest entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(4, timestamp);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }

        String outTradeNo = entity.getOutTradeNo();
        if (outTradeNo != null) {
            stmt.bindString(6, outTradeNo);
        }

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(7, openId);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }

        String dayCount = entity.getDayCount();
        if (dayCount != null) {
            stmt.bindString(9, dayCount);
        }

        String bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindString(10, bundleId);
        }

        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(11, appKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BuyRequest readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field rather than getLong's 0 or an empty string, so a
        // stored null reads back as null.
        BuyRequest entity = new BuyRequest( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // timestamp
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // outTradeNo
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // openId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dayCount
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // bundleId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // appKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BuyRequest entity, int offset) {
        // Overwrites every field of an existing entity in place, setting a field to null where its
        // column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOutTradeNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpenId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDayCount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBundleId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAppKey(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(BuyRequest entity, long rowId) {
        // After insert, the object carries its new row id, so a later update or delete through
        // this DAO finds the row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BuyRequest entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BuyRequest entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows of this entity to be updated in place by key.
        return true;
    }

}
