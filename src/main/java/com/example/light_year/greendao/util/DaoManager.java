package com.example.light_year.greendao.util;

import android.content.Context;

import com.example.light_year.apps.MyApp;
import com.example.light_year.greendao.db.DaoMaster;
import com.example.light_year.greendao.db.DaoSession;

/**
 * 数据库管理：打开本地数据库 light_year.db 并提供 DaoSession
 */
public class DaoManager {
    private static final String DB_NAME = "light_year.db";

    private static volatile DaoManager instance;

    private Context context;
    private DaoMaster.DevOpenHelper helper;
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

    public synchronized DaoSession getDaoSession() {
        Context appContext = MyApp.getContext();
        // Opened on first use, and again when the Application has changed (a new process, or each
        // Robolectric test), so the session always belongs to the current app's database.
        if (daoSession == null || context != appContext) {
            if (helper != null) {
                helper.close();
            }
            context = appContext;
            helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
