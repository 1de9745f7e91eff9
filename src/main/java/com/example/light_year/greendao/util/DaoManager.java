/*
 * Opens the local database once, on first request, and hands the same DaoSession to every DAO
 * helper afterwards.
 */
package com.example.light_year.greendao.util;

import com.example.light_year.apps.MyApp;
import com.example.light_year.greendao.db.DaoMaster;
import com.example.light_year.greendao.db.DaoSession;

/**
 * 数据库管理：打开本地数据库 light_year.db 并提供 DaoSession
 */
public class DaoManager {
    private static final String DB_NAME = "light_year.db";

    private static volatile DaoManager instance;

    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so two threads asking at once can't open the database twice. getWritableDb runs
     * on the caller's thread, so the first call does the disk work.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApp.getContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
