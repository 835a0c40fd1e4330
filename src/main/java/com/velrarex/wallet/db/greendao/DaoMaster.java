/*
 * Declares schema version 1 with three tables. The constructor registers each DAO class so its
 * configuration lands in daoConfigMap, and newSession builds sessions from that map. OpenHelper
 * creates the tables when the database file is new.
 */
package com.velrarex.wallet.db.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The app's database schema: its tables and the sessions over them.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DappAuthorizedProjectBeanDao.class);
        registerDaoClass(ShieldTokenNoteTxBeanDao.class);
        registerDaoClass(AddressDaoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope: within one session, loading the same row twice yields
        // the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database file and creates the tables the first time.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate only runs for a database that has no tables
            // yet.
            DappAuthorizedProjectBeanDao.createTable(db, false);
            ShieldTokenNoteTxBeanDao.createTable(db, false);
            AddressDaoDao.createTable(db, false);
        }
    }
}
