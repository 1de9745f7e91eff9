/*
 * Per-session access point to the four DAOs. The constructor copies each table's DaoConfig from
 * the master, gives the copy its own identity scope of the requested type, builds the DAO on it
 * and registers it under its entity class. Because every session owns cloned configs, cached
 * entities are not shared between sessions. clear empties only this session's caches and leaves
 * stored rows alone.
 */
package com.example.light_year.greendao.db;

import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.bean.RepairSuggest;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig scanImageDaoConfig;
    private final DaoConfig repairSuggestDaoConfig;
    private final DaoConfig buyRequestDaoConfig;

    private final UserDao userDao;
    private final ScanImageDao scanImageDao;
    private final RepairSuggestDao repairSuggestDao;
    private final BuyRequestDao buyRequestDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning confines the identity scope set up next to this session; initializing it on the
        // shared map entry would let sessions share cached entities. get returns null, and clone
        // then throws, if DaoMaster did not register this DAO class.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        scanImageDaoConfig = daoConfigMap.get(ScanImageDao.class).clone();
        scanImageDaoConfig.initIdentityScope(type);

        repairSuggestDaoConfig = daoConfigMap.get(RepairSuggestDao.class).clone();
        repairSuggestDaoConfig.initIdentityScope(type);

        buyRequestDaoConfig = daoConfigMap.get(BuyRequestDao.class).clone();
        buyRequestDaoConfig.initIdentityScope(type);

        userDao = new UserDao(userDaoConfig, this);
        scanImageDao = new ScanImageDao(scanImageDaoConfig, this);
        repairSuggestDao = new RepairSuggestDao(repairSuggestDaoConfig, this);
        buyRequestDao = new BuyRequestDao(buyRequestDaoConfig, this);

        // Maps each entity class to its DAO so the base session's entity-typed insert, update,
        // load and delete calls reach the right table.
        registerDao(User.class, userDao);
        registerDao(ScanImage.class, scanImageDao);
        registerDao(RepairSuggest.class, repairSuggestDao);
        registerDao(BuyRequest.class, buyRequestDao);
    }

    /**
     * After this, loads build fresh objects from the database instead of returning instances
     * cached earlier in the session.
     */
    public void clear() {
        userDaoConfig.clearIdentityScope();
        scanImageDaoConfig.clearIdentityScope();
        repairSuggestDaoConfig.clearIdentityScope();
        buyRequestDaoConfig.clearIdentityScope();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ScanImageDao getScanImageDao() {
        return scanImageDao;
    }

    public RepairSuggestDao getRepairSuggestDao() {
        return repairSuggestDao;
    }

    public BuyRequestDao getBuyRequestDao() {
        return buyRequestDao;
    }

}
