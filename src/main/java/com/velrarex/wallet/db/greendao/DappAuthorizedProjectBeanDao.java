/*
 * Maps DappAuthorizedProjectBean objects to rows of the authorized DApp table for greenDAO. It
 * creates the table and binds an entity's values into statements through the bean's getters. It
 * rebuilds beans from cursor rows through the setters and writes the row id assigned on insert
 * back into the bean. The column order in Properties, createTable, bindValues and readEntity must
 * match.
 */
package com.velrarex.wallet.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The table of authorized DApps: one row a DappAuthorizedProjectBean.
 */
public class DappAuthorizedProjectBeanDao extends AbstractDao<DappAuthorizedProjectBean, Long> {
    public static final String TABLENAME = "DAPP_AUTHORIZED_PROJECT_BEAN";

    public static class Properties {
        /**
         * The first argument is the column position, 0 to 4 in table order; Type is declared as
         * int, matching its NOT NULL column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property WalletAddress = new Property(4, String.class, "walletAddress", false, "WALLET_ADDRESS");
    }

    public DappAuthorizedProjectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // TYPE is the only NOT NULL column. The text columns may hold NULL, and a NULL _id on
        // insert is filled by AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"URL\" TEXT, \"NAME\" TEXT, "
                + "\"TYPE\" INTEGER NOT NULL, \"WALLET_ADDRESS\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DappAuthorizedProjectBean entity) {
        stmt.clearBindings();
        // A null id is skipped so that the database assigns one on insert.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        bindText(stmt, 2, entity.getUrl());
        bindText(stmt, 3, entity.getName());
        // The type is bound every time, since an int has no null and the column rejects NULL.
        stmt.bindLong(4, entity.getType());
        bindText(stmt, 5, entity.getWalletAddress());
    }

    /**
     * Leaves the slot unbound for null, and clearBindings has already reset it to NULL.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DappAuthorizedProjectBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DappAuthorizedProjectBean readEntity(Cursor cursor, int offset) {
        DappAuthorizedProjectBean entity = new DappAuthorizedProjectBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DappAuthorizedProjectBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setUrl(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        // Column offset + 3 is TYPE, read as an int to match the bean field.
        entity.setType(cursor.getInt(offset + 3));
        entity.setWalletAddress(cursor.getString(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(DappAuthorizedProjectBean entity, long rowId) {
        // After the insert the bean carries its row id, so the same object can be updated or
        // deleted later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(DappAuthorizedProjectBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(DappAuthorizedProjectBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
