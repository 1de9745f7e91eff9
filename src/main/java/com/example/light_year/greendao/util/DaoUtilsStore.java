/*
 * Entry point that builds per-entity CommonDaoUtils wrappers over DAOs from DaoManager's shared
 * session.
 */
package com.example.light_year.greendao.util;

import com.example.light_year.greendao.bean.User;

/**
 * 各实体的数据库工具入口
 */
public class DaoUtilsStore {
    private static volatile DaoUtilsStore instance;

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            synchronized (DaoUtilsStore.class) {
                if (instance == null) {
                    instance = new DaoUtilsStore();
                }
            }
        }
        return instance;
    }

    /**
     * 处理结果记录（User 表）的工具；每次取当前的 DaoSession
     */
    public CommonDaoUtils<User> getUserDaoUtils() {
        // A new wrapper is made per call, but it holds only the DAO from DaoManager's single
        // cached session, so callers may keep or discard it.
        return new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getUserDao());
    }
}
