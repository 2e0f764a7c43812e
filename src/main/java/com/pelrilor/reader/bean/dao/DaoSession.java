/*
 * Holds one DAO per entity type for a unit of work. Each DAO gets its own copy of the shared
 * config from DaoMaster, so its identity scope, the cache of loaded entities, belongs to this
 * session alone. The constructor clones and scopes the configs, builds the DAOs on them and
 * registers them by entity class; clear() empties the caches.
 */
package com.pelrilor.reader.bean.dao;

import com.pelrilor.reader.bean.db.BookRecordBean;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.QQ_WX_SING_INFO;
import com.pelrilor.reader.bean.db.UserInfo;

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

    /**
     * Per-session clones, kept so that clear() can reach each identity scope.
     */
    private final DaoConfig bookRecordBeanDaoConfig;
    private final DaoConfig collBookBeanDaoConfig;
    private final DaoConfig qQ_WX_SING_INFODaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final BookRecordBeanDao bookRecordBeanDao;
    private final CollBookBeanDao collBookBeanDao;
    private final QQ_WX_SING_INFODao qQ_WX_SING_INFODao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the scope created on the next line out of the shared map, so two sessions
        // do not share cached entities. If DaoMaster did not register the class, get returns null
        // and this line throws.
        bookRecordBeanDaoConfig = daoConfigMap.get(BookRecordBeanDao.class).clone();
        bookRecordBeanDaoConfig.initIdentityScope(type);

        collBookBeanDaoConfig = daoConfigMap.get(CollBookBeanDao.class).clone();
        collBookBeanDaoConfig.initIdentityScope(type);

        qQ_WX_SING_INFODaoConfig = daoConfigMap.get(QQ_WX_SING_INFODao.class).clone();
        qQ_WX_SING_INFODaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        bookRecordBeanDao = new BookRecordBeanDao(bookRecordBeanDaoConfig, this);
        collBookBeanDao = new CollBookBeanDao(collBookBeanDaoConfig, this);
        qQ_WX_SING_INFODao = new QQ_WX_SING_INFODao(qQ_WX_SING_INFODaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic entity methods can pick the
        // right DAO from an object's class.
        registerDao(BookRecordBean.class, bookRecordBeanDao);
        registerDao(CollBookBean.class, collBookBeanDao);
        registerDao(QQ_WX_SING_INFO.class, qQ_WX_SING_INFODao);
        registerDao(UserInfo.class, userInfoDao);
    }

    public void clear() {
        // Forgets cached entities so later loads read fresh rows; stored rows are not touched.
        bookRecordBeanDaoConfig.clearIdentityScope();
        collBookBeanDaoConfig.clearIdentityScope();
        qQ_WX_SING_INFODaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    public BookRecordBeanDao getBookRecordBeanDao() {
        return bookRecordBeanDao;
    }

    public CollBookBeanDao getCollBookBeanDao() {
        return collBookBeanDao;
    }

    public QQ_WX_SING_INFODao getQQ_WX_SING_INFODao() {
        return qQ_WX_SING_INFODao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }
}
