package com.velrarex.wallet.db.Controller;

import android.content.Context;

import com.velrarex.wallet.db.bean.AddressDao;
import com.velrarex.wallet.db.dao.DaoUtils;
import com.velrarex.wallet.db.greendao.AddressDaoDao.Properties;

import java.util.List;

/**
 * The address book in the app's database: names for addresses, each name once, at most
 * MAX_COUNT entries.
 */
public class AddressController {
    public static final int MAX_COUNT = 100;
    private static final AddressController INSTANCE = new AddressController();

    public static AddressController getInstance(Context context) {
        return INSTANCE;
    }

    /** The name of the first entry with this address, or null. */
    public String getNameByAddress(String address) {
        List<AddressDao> found = DaoUtils.getLightInstance().daoSession.queryBuilder(AddressDao.class)
                .where(Properties.Address.eq(address)).limit(1).list();
        return found.isEmpty() ? null : found.get(0).name;
    }

    public boolean isNameExist(String name) {
        return DaoUtils.getLightInstance().daoSession.queryBuilder(AddressDao.class)
                .where(Properties.Name.eq(name)).count() > 0;
    }

    public boolean isAddressCountMax() {
        return DaoUtils.getLightInstance().daoSession.queryBuilder(AddressDao.class).count() >= MAX_COUNT;
    }

    /** The address book's entries. */
    public List<AddressDao> getAll() {
        return DaoUtils.getLightInstance().daoSession.queryBuilder(AddressDao.class).list();
    }

    public synchronized void insert(AddressDao address) {
        DaoUtils.getLightInstance().insertObject(address);
    }
}
