/*
 * Reads and writes repair-suggestion rows keyed by image path through a lazily created singleton.
 * Each call fetches the DAO from DaoManager's shared session, so the database opens on the first
 * query or insert.
 */
package com.example.light_year.greendao.helper;

import com.example.light_year.greendao.bean.RepairSuggest;
import com.example.light_year.greendao.db.RepairSuggestDao;
import com.example.light_year.greendao.util.DaoManager;

import java.util.List;

/**
 * 修复建议表（RepairSuggest）的读写
 */
public class DbRepairSuggestHelper {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DbRepairSuggestHelper instance;

    private DbRepairSuggestHelper() {
    }

    public static DbRepairSuggestHelper getInstance() {
        if (instance == null) {
            synchronized (DbRepairSuggestHelper.class) {
                if (instance == null) {
                    instance = new DbRepairSuggestHelper();
                }
            }
        }
        return instance;
    }

    private RepairSuggestDao getDao() {
        return DaoManager.getInstance().getDaoSession().getRepairSuggestDao();
    }

    /**
     * 按图片路径查询，未记录过时返回 null
     */
    public RepairSuggest queryByPath(String path) {
        List<RepairSuggest> list = getDao().queryBuilder()
                .where(RepairSuggestDao.Properties.Path.eq(path))
                .limit(1)
                .list();
        // limit(1) keeps at most one row even if several share the path, and the first row the
        // query returns is used.
        return list.isEmpty() ? null : list.get(0);
    }

    public long insert(RepairSuggest repairSuggest) {
        return getDao().insert(repairSuggest);
    }
}
