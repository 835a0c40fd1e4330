/*
 * Opens the app's database file once, on the first call to getLightInstance, and shares one
 * session over it. The insert and delete helpers run against that session, and the batch ones run
 * inside a single transaction.
 */
package com.velrarex.wallet.db.dao;

import com.velrarex.wallet.TronApplication;
import com.velrarex.wallet.db.greendao.DaoMaster;
import com.velrarex.wallet.db.greendao.DaoSession;

import java.util.List;

/**
 * The app's database session and the writes its controllers share.
 */
public class DaoUtils {
    private static DaoUtils lightInstance;
    public final DaoSession daoSession;

    private DaoUtils() {
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(TronApplication.getInstance(), "tron_light.db")
                .getWritableDb()).newSession();
    }

    /**
     * Synchronized so that two first callers can't each open the database.
     */
    public static synchronized DaoUtils getLightInstance() {
        if (lightInstance == null) {
            lightInstance = new DaoUtils();
        }
        return lightInstance;
    }

    public <T> void insertObject(T object) {
        daoSession.insert(object);
    }

    public <T> void insertMultiObject(List<T> list, Class<T> clazz) {
        // Runs in one transaction, so the list is inserted together or not at all; an exception
        // reaches the caller.
        daoSession.runInTx(() -> {
            for (T object : list) {
                daoSession.insert(object);
            }
        });
    }

    /**
     * Deletes the rows of the list; false when that fails.
     */
    public <T> boolean deleteMultObject(List<T> list, Class<T> clazz) {
        try {
            daoSession.runInTx(() -> {
                for (T object : list) {
                    daoSession.delete(object);
                }
            });
            // Reached only once the transaction has finished without an exception.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
