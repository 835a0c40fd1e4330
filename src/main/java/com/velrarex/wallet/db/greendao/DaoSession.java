/*
 * Builds one DAO per registered table for a session and registers each under its entity class.
 * This is how generic calls such as insert(object) or queryBuilder(AddressDao.class) find the
 * right DAO.
 */
package com.velrarex.wallet.db.greendao;

import com.velrarex.wallet.db.bean.AddressDao;
import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;
import com.velrarex.wallet.db.bean.ShieldTokenNoteTxBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Only the authorized DApp DAO is kept in a field with a getter; the other two are reached through
 * their entity class.
 */
public class DaoSession extends AbstractDaoSession {
    private final DappAuthorizedProjectBeanDao dappAuthorizedProjectBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The shared config is cloned so that this session's identity scope, set on the next line,
        // doesn't affect other sessions.
        DaoConfig config = daoConfigMap.get(DappAuthorizedProjectBeanDao.class).clone();
        config.initIdentityScope(type);
        dappAuthorizedProjectBeanDao = new DappAuthorizedProjectBeanDao(config, this);
        registerDao(DappAuthorizedProjectBean.class, dappAuthorizedProjectBeanDao);
        DaoConfig noteConfig = daoConfigMap.get(ShieldTokenNoteTxBeanDao.class).clone();
        noteConfig.initIdentityScope(type);
        registerDao(ShieldTokenNoteTxBean.class, new ShieldTokenNoteTxBeanDao(noteConfig, this));
        DaoConfig addressConfig = daoConfigMap.get(AddressDaoDao.class).clone();
        addressConfig.initIdentityScope(type);
        registerDao(AddressDao.class, new AddressDaoDao(addressConfig, this));
    }

    public DappAuthorizedProjectBeanDao getDappAuthorizedProjectBeanDao() {
        return dappAuthorizedProjectBeanDao;
    }
}
